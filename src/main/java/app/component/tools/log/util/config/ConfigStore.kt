/*
 * Hands out log handles by tag. write logs under the handle's tag, while writeError goes through
 * AppLog's error log.
 */
package app.component.tools.log.util.config

import framework.core.runtime.support.log.AppLog

object ConfigStore {
    class Handle(tag: String) {
        private val logger = AppLog.tag(tag)

        fun write(message: String) = logger.log(message)

        fun writeError(message: String) = AppLog.logError(message)
    }

    fun createHandle(tag: String) = Handle(tag)
}
