/*
 * An immutable holder of an integer code, an optional label and an optional typed value, compared
 * field by field.
 */
package app.model

/**
 * 携带键、显示文本和参数的值对象。
 */
class KeyedValue<T>(

    /**
     * 键
     */
    val code: Int,

    /**
     * 显示文本
     */
    val label: String? = null,

    /**
     * 可携带的参数
     */
    val value: T? = null
) {

    override fun toString(): String {
        val builder = StringBuilder()
            .append(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 171)).append(code)
            .append(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 123)).append(label)
            .append(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 249)).append(value)
        return oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.oOOOo00(byteArrayOf(91), 114, builder)
    }

    /**
     * The star projection ignores T, so instances differ only by code, label and value, and two
     * instances with null values match whatever T they were built with.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyedValue<*>) return false

        if (code != other.code) return false
        if (label != other.label) return false
        if (value != other.value) return false

        return true
    }

    /**
     * Example: code 2 with a null label and a null value gives 2, then 62, then 1922, since each
     * null adds 0.
     */
    override fun hashCode(): Int {
        var result = code
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    companion object EMPTY
}
