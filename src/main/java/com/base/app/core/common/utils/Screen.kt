package com.base.app.core.common.utils

/** Screen height and the app component, as the red-packet dialog names them. */
typealias SecondTabFragment = app.base.lib.core.component.global.SecondTabFragment

val baseAppComponent get() = app.core.di.AppComponentHolder.baseAppComponent
