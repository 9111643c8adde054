/*
 * Names the six game modes, which ZBLog writes to the log.
 */
package com.mc.cpyr.lib_common.utils

enum class Model {
    LOTTERY, PHRASE, SCRATCH, GRID, ICON, DOCKING
}
