package app.registry

import app.common.text.codec.core.ByteStringDecoder
import app.guide.model.TypedValue2

class ItemRegistry {
    val items: MutableMap<Int, TypedValue2> by lazy { mutableMapOf<Int, TypedValue2>() }

    fun getItem(type: Int): TypedValue2? = items[type]

    fun putItem(item: TypedValue2) {
        items[item.type] = item
    }

    companion object {
        private val shared by lazy { ItemRegistry() }
        fun getInstance(): ItemRegistry = shared

        init {
            // Decoded once when the class is loaded; the result is not kept.
            ByteStringDecoder.decode(byteArrayOf(), 221)
        }
    }
}
