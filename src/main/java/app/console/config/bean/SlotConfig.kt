package app.console.config.bean

import app.config.online.NetworkSpeedScene

/** The session's four ad slots, under the name the console's list page gives them. */
typealias SlotConfig = NetworkSpeedScene.AdSlots
