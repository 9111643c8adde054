package app.data.dao

import core.text.StringDecoder
import app.util.format.codec.StringBuilderDecoder
import app.util.text.codec.bytes.ByteStringDecoder

/**
 * 文本项类
 */
class TextItem(
    val type: Int,
    val name: String,
    var title: CharSequence,
    var subtitle: CharSequence,
    var hint: CharSequence,
    var description: CharSequence,
    var text: CharSequence,
    var helper: CharSequence,
    var tag: CharSequence,
    var result: Boolean = true
) {
    var value: CharSequence = ByteStringDecoder.decode(byteArrayOf(), 215)
    var position: Int = -1

    /**
     * 判断两个TextItem是否相等
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextItem) return false
        return type == other.type &&
               name == other.name &&
               title == other.title &&
               subtitle == other.subtitle &&
               hint == other.hint &&
               description == other.description &&
               text == other.text &&
               helper == other.helper &&
               tag == other.tag &&
               result == other.result
    }

    /**
     * 计算对象的哈希码
     */
    override fun hashCode(): Int {
        var result = type
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (hint?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (helper?.hashCode() ?: 0)
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + if (this.result) 1 else 0
        return result.toInt()
    }

    /**
     * 转换为字符串表示形式
     */
    override fun toString(): String {
        return StringBuilderDecoder.complete(byteArrayOf(),45,StringBuilder().append(StringDecoder.decode(byteArrayOf(),12)).append(type)
            .append(ByteStringDecoder.decode(byteArrayOf(),178)).append(name)
            .append(ByteStringDecoder.decode(byteArrayOf(),205))
            .append(title).append(StringDecoder.decode(byteArrayOf(),83))
            .append(subtitle).append(StringDecoder.decode(byteArrayOf(),183))
            .append(hint).append(StringDecoder.decode(byteArrayOf(),122))
            .append(description).append(ByteStringDecoder.decode(byteArrayOf(),145))
            .append(text).append(ByteStringDecoder.decode(byteArrayOf(),233))
            .append(helper)
            .append(ByteStringDecoder.decode(byteArrayOf(),54)).append(tag)
            .append(ByteStringDecoder.decode(byteArrayOf(),21)).append(result))
    }
}
