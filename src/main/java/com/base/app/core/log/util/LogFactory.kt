package com.base.app.core.log.util

import framework.core.runtime.support.log.AppLog

object LogFactory {
    fun getLogger(tag: String) = AppLog.tag(tag)
}
