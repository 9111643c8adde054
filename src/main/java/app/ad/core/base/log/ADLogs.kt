/*
 * Gives ADLogUtil an i function that sends tag and message to the default ad channel.
 */
package app.ad.core.base.log

import app.ad.core.base.model.ADLogUtil
import app.ad.loader2.AdChannelName

fun ADLogUtil.i(tag: String, msg: String) = AdChannelName.DEFAULT.log(tag, msg)
