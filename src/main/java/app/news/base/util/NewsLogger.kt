/*
 * Lets news base code refer to the shared news log as NewsLogger.
 */
package app.news.base.util

typealias NewsLogger = app.feed.common.news.core.NewsLog
