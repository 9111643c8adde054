package app.home.ui.fragment

import com.vellafen.vest.blue16cleanup.ui.HomeFragment

/** The home page's header list, as its click listener reaches the page that holds it. */
class HeaderActionHost(@JvmField val `this$0`: HomeFragment)
