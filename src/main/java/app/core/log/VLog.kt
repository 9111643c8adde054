/*
 * Gives ads.base.log.VLog the same name within this package.
 */
package app.core.log

typealias VLog = ads.base.log.VLog
