package app.feed.adapter

import app.base.common.core.storage.kv.KvStore
import app.ads.errors.BaseNode
import kotlin.reflect.KClass

class RouteSelector {
    fun select(n: BaseNode): KClass<out app.list.base.ScenesBaseAdapter> = when {
        n.children.size > 1 -> AdManager::class
        else -> {
            // Decodes an XOR-chained byte string.
            val bytes = byteArrayOf()
            for (i in 11 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (127 xor bytes[0].toInt()).toByte()
            if (KvStore.isEnabled(String(bytes, Charsets.UTF_8), default = false)) ImageFeedAdapter::class
            else TextFeedAdapter::class
        }
    }
}
