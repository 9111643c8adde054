/*
 * Common ViewModel parent that SmartActivity creates and holds for its screens.
 */
package com.app.base.ui.mvvm

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
