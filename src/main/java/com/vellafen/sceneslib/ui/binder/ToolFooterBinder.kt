package com.vellafen.sceneslib.ui.binder

/** The home page's footer row ("protected for N days") under the name HomeFragment uses. */
typealias ToolFooterBinder = app.cleanup.ui.detail.adapters.FooterAdapter
