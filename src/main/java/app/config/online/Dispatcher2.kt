package app.config.online

import app.coroutine.work.ConfigStore

/** The online config's log channel, made on first use. */
object Dispatcher2 {
    val value: ConfigStore.Channel by lazy { ConfigStore.logger }
}
