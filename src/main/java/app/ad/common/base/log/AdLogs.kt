/*
 * Adds logTag on the channel companion, writing tag and message to the default channel.
 */
package app.ad.common.base.log

import app.ad.loader2.AdChannelName

fun AdChannelName.Companion.logTag(tag: String, msg: String) = AdChannelName.DEFAULT.log(tag, msg)
