package com.tz.gg.plugin.loader

/** The loaded plugin, if any; this copy ships none, so none is loaded. */
object PluginLoader {
    private var current: Plugin? = null

    fun isLoaded() = current != null

    fun currentPlugin(): Plugin? = current

    class Plugin(val version: String, val extraInfo: String)
}
