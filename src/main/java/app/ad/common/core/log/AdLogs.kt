/*
 * Lets AdLog write info lines, each sent through the default ad channel as "tag: message".
 */
package app.ad.common.core.log

import app.ad.common.core.base.AdLog
import app.ad.loader2.AdChannelName

fun AdLog.logI(tag: String, msg: String) = AdChannelName.DEFAULT.log(tag, msg)
