/*
 * Local names: PlayerPool means PlaybackCache, and TimerCoroutineScope means NewsLog.
 */
package app.module.common.media.player

typealias PlayerPool = app.media.player.PlaybackCache

typealias TimerCoroutineScope = app.feed.common.news.core.NewsLog
