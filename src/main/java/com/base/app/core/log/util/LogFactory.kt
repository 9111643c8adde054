package com.base.app.core.log.util

/** The app's logger factory under this package's name. */
typealias LogFactory = base.util.log.LogFactory
