package com.vellafen.vest.blue16cleanup.ui

/** The name HomeFragment gives its header page. */
typealias HomeContentFragment = app.home.ui.fragment.HomeHeaderFragment

/** The home page's model and its factory, under the names HomeFragment uses. */
typealias SceneModule = app.home.ui.fragment.SceneModule
typealias SceneModuleFactory = app.home.ui.fragment.ViewModelFactory
