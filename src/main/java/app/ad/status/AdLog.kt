/*
 * The ad layer's log channel class, under the name AdLog here.
 */
package app.ad.status

typealias AdLog = app.ad.loader2.AdChannelName
