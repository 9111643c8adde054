package app.ads.core.data.feed

import app.ad.loader2.core.log.TaggedLogger

/** Log channels of the content feeds. */
object LogCategory {
    @JvmField
    val DEFAULT: TaggedLogger = object : TaggedLogger() {
        override val tag: String get() = "feed"
    }
}
