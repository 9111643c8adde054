package com.ads.config.feed.log

import app.coroutine.work.ConfigStore

/** Log channel of the news feed. */
object FeedLogger {
    @JvmStatic
    fun logger(): ConfigStore.Channel = ConfigStore.createPrimary()
}
