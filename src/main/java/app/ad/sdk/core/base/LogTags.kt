/*
 * Names the ad layer's log channel class LogTags in this package.
 */
package app.ad.sdk.core.base

typealias LogTags = app.ad.loader2.AdChannelName
