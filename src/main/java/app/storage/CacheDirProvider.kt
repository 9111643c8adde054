/*
 * Logger singleton whose tag is one string, decoded once when the object loads and returned by
 * both getTag and logTag.
 */
package app.storage

import app.views.AdViewCache
import common.text.StringDecoder

object CacheDirProvider : AdViewCache.TaggedLogger() {

    private var tag = StringDecoder.decode(
        byteArrayOf(-94, -104, -82, -2, -40, -52, -2, -115, 57, 108, 90, -87, -21, -116, 72, 15),
        253
    )

    override fun getTag(): String = tag

    val logTag: String get() = tag
}
