/*
 * Names AppLog's nested Logger type Logger in this package.
 */
package com.frame.base.core.log.slf.api

typealias Logger = framework.core.runtime.support.log.AppLog.Logger
