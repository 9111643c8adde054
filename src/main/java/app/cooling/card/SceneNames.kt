package app.cooling.card

/** The power-saving scene (type 22, saving icon) and the network acceleration scene (type 12, velocity icon). */
typealias PowerSaveScenes = ConsoleListFragment
typealias AccelerateScenes = LandingStyleProvider
