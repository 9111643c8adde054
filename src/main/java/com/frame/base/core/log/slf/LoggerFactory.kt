/*
 * Makes base.util.log.LogFactory available here as LoggerFactory.
 */
package com.frame.base.core.log.slf

typealias LoggerFactory = base.util.log.LogFactory
