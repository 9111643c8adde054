/*
 * Writes log lines, each formed as the tag, a space and then the message, to one key-value store
 * handle.
 */
package app.wx.log

import app.base.lib.common.store.kv.KvStore
import core.text.StringDecoder

object Logger {

    fun log(tag: String, s: String) {
        logger.write("$tag $s")
    }

    val logger: KvStore.CacheStoreHandle = KvStore.get(StringDecoder.decode(byteArrayOf(), 95))
}
