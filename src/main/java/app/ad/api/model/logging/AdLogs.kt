/*
 * Adds a log helper on the channel companion that writes to the default ad channel.
 */
package app.ad.api.model.logging

import app.ad.loader2.AdChannelName

fun AdChannelName.Companion.log(tag: String, msg: String) = AdChannelName.DEFAULT.log(tag, msg)
