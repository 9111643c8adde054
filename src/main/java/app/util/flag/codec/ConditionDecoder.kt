// Stand-in for a hidden-flag decoder: decodes nothing; it answers with the condition it is given, unchanged.
package app.util.flag.codec

object ConditionDecoder {
    @JvmStatic
    fun matches(bytes: ByteArray, key: Int, condition: Boolean): Boolean = condition
}
