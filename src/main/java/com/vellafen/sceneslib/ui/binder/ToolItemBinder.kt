package com.vellafen.sceneslib.ui.binder

/** The home page's tool-list row, under the name HomeFragment uses. */
typealias ToolItemBinder = app.cleanup.ui.detail.adapters.SceneJumpAdapter
