package app.core.base.channel

import app.coroutine.work.ConfigStore

/** Log channels by tag. */
object Channels {
    @JvmStatic
    fun named(tag: String) = ConfigStore.Channel(tag)
}
