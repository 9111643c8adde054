package com.kit.core.config.election

/** Keeps the keys submitted for the config election. */
object ElectionManager {
    val submitted = mutableSetOf<String>()

    fun submit(key: String) {
        submitted.add(key)
    }
}
