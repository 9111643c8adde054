/*
 * An empty view model and its factory. The factory ignores the requested class and always returns
 * a ScopeWatchViewModel.
 */
package com.app.home.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.app.base.ui.mvvm.BaseViewModel

class ScopeWatchViewModel : BaseViewModel()

class ScopeWatchViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ScopeWatchViewModel() as T
}
