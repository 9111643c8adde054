/*
 * Tag-first wrappers over the tagged logger, which takes the message first.
 */
package app.news.base.data.log

import app.ad.loader2.core.log.TaggedLogger

fun TaggedLogger.logDebug(tag: String, msg: String) = debug(msg, tag)

fun TaggedLogger.logInfo(tag: String, msg: String) = info(msg, tag)
