/*
 * Lets code in this package use the shared debug LogUtil by name.
 */
package com.tools.base.util

typealias LogUtil = core.common.kit.app.debug.log.LogUtil
