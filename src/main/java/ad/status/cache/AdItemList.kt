/*
 * Wraps a list of ad items for lookup by one chosen field, and compares equal by that list alone.
 */
package ad.status.cache

import app.util.text.codec.strings.StringDecoder
import support.text.StringCodec

class AdItemList(
    val items: List<AdItem>
) {

    /**
     * Returns the first match in list order, or null if none or the list is empty; for example,
     * type 2 with desc "x" matches an item whose value is "x".
     */
    fun findItem(desc: String, type: Int): AdItem? {
        // 1 compares the type, 2 the value, any other number the name
        return items.find { item ->
            val name = when (type) {
                1 -> item.type
                2 -> item.value
                else -> item.name
            }
            return@find name == desc
        }
    }

    fun hasType(item: AdItem?): Boolean {
        return item?.type == StringDecoder.decode(byteArrayOf(), 153)
    }

    /**
     * Equality and hashCode both rest only on items.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdItemList) return false

        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

    override fun toString(): String {
        val prefix = StringCodec.decode(byteArrayOf(), 136)
        return "$prefix$items)"
    }

}
