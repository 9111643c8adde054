package app.ads.config.remote.response.ad

/** The slot fields' JSON alias: the same annotation as [ConsoleListFragment]. */
typealias SlotKey = ConsoleListFragment
