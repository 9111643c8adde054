package app.flow.main.unlock.logging

import app.coroutine.work.ConfigStore

/** The flow pages' log channel. */
object Dispatcher2 {
    fun store(): ConfigStore.Channel = ConfigStore.logger
}
