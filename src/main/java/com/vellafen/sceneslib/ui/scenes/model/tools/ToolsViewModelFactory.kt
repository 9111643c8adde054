package com.vellafen.sceneslib.ui.scenes.model.tools

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.tools.item.ToolItemProvider
import scenes.model.tools.ToolsViewModel

class ToolsViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ToolsViewModel(ToolItemProvider()) as T
}
