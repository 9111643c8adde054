package com.tz.gg.kits.deeplink

/** Ad positions that a deep link may name; their names are hidden strings in this copy, so none is listed. */
enum class DeepLinkAd(val position: String)
