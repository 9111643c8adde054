/*
 * tag builds a Printer over an AppLog tag; its d, i and w pass a message to log, info and warn.
 */
package com.base.lib.core.log.print

import framework.core.runtime.support.log.AppLog

object Logs {
    class Printer(tag: String) {
        private val logger = AppLog.tag(tag)

        fun d(message: String) = logger.log(message)

        fun i(message: String) = logger.info(message)

        fun w(message: String) = logger.warn(message)
    }

    fun tag(tag: String) = Printer(tag)
}
