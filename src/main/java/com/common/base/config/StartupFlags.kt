package com.common.base.config

import app.runtime.AppEnvironment

object StartupFlags {
    /** A debug run starts without asking for permissions. */
    @JvmStatic
    fun skipPermissions(): Boolean = AppEnvironment.debug
}
