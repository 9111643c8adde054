package com.mc.cpyr.lib_common.utils

/** The page the user is on, for the ad reports. */
enum class Model { GRID, ICON, DOCKING, LOTTERY, PHRASE, SCRATCH }
