/*
 * Parses text to a Long, and null, non-numeric or out-of-range text gives null.
 */
package common.text

object StringUtils {
    fun parseLong(text: String?): Long? = text?.toLongOrNull()
}
