package app.media.model

import android.graphics.drawable.Drawable
import app.common.strings.decode.core.TextDecoder
import strings.codec.StringDecoder

class Category(
    var categoryId: Int? = 1,
    var title: String = "",
    var description: String = "",
    var icon: Drawable? = null,
    var updatedAt: Long = 0,
    var source: KeyValue? = null,
    var items: List<MediaItem>? = null,
    var sortOrder: Int = -1
) {
    val type: Int?
        get() = categoryId

    /** The category's total size in bytes ([updatedAt]). */
    var totalSize: Long?
        get() = updatedAt
        set(value) { updatedAt = value ?: 0 }

    val mediaList get() = items

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 138) + categoryId +
                StringDecoder.decode(byteArrayOf(), 135) + title +
                StringDecoder.decode(byteArrayOf(), 20) + description +
                StringDecoder.decode(byteArrayOf(), 171) + updatedAt +
                TextDecoder.decode(byteArrayOf(), 227) + items?.size
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Category) return false
        return categoryId == other.categoryId &&
                title == other.title &&
                description == other.description &&
                icon == other.icon &&
                updatedAt == other.updatedAt &&
                source == other.source &&
                items == other.items &&
                sortOrder == other.sortOrder
    }

    override fun hashCode(): Int {
        var result = categoryId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + (icon?.hashCode() ?:0)
        result = 31 * result + updatedAt.hashCode()
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + (items?.hashCode() ?: 0)
        result = 31 * result + sortOrder
        return result
    }
}
