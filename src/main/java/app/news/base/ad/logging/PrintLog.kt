/*
 * Gives the news logger a printLog name that simply forwards to log.
 */
package app.news.base.ad.logging

import app.news.base.util.NewsLogger

fun NewsLogger.printLog(tag: String, msg: String) = log(tag, msg)
