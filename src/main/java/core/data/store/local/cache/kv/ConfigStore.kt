/*
 * Gives out handles that pass messages to AppLog's logger for a tag, and both write and append
 * just log the message.
 */
package core.data.store.local.cache.kv

import framework.core.runtime.support.log.AppLog

object ConfigStore {
    class CacheStoreHandle(tag: String) {
        private val logger = AppLog.tag(tag)

        fun write(message: String) = logger.log(message)

        fun append(message: String) = logger.log(message)
    }

    fun forTag(tag: String) = CacheStoreHandle(tag)
}
