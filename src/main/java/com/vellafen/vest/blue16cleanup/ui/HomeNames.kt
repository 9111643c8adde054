package com.vellafen.vest.blue16cleanup.ui

/** The name HomeFragment gives its header page. */
typealias HomeContentFragment = app.home.ui.fragment.HomeHeaderFragment
