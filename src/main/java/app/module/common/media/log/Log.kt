/*
 * Gives NewsLog an i(tag, msg) call that forwards both arguments to its log method.
 */
package app.module.common.media.log

import app.feed.common.news.core.NewsLog

fun NewsLog.i(tag: String, msg: String) = log(tag, msg)
