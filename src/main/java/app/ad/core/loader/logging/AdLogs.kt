package app.ad.core.loader.logging

import app.ad.loader2.AdChannelName

fun AdChannelName.Companion.logEvent(tag: String, msg: String) = AdChannelName.TAG.log(tag, msg)
