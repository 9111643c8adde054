package com.cleanup.common.logging.manager

import app.log2.LogWriter

/** Holds the writer that the app's log lines go to. */
class LogMgr private constructor() {
    var logWriter: LogWriter? = null

    companion object {
        private val shared by lazy { LogMgr() }

        @JvmStatic
        fun getInstance() = shared
    }
}
