/*
 * Lets this package refer to the runtime's AppLog class as Logger.
 */
package com.base.lib.core.log.print

typealias Logger = framework.core.runtime.support.log.AppLog
