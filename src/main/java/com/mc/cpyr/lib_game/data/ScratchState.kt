package com.mc.cpyr.lib_game.data

/** Scratch cards left today and when the count was last set; reported to the server as JSON. */
data class ScratchState(var count: Int = 0, var lastTime: Long = System.currentTimeMillis()) {
    fun reset() {
        count = 0
        lastTime = System.currentTimeMillis()
    }
}
