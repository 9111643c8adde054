/*
 * Builds a read-only map from pairs, where a later duplicate key overwrites an earlier one.
 */
package common.data.util.maps

object CursorUtil {
    @JvmStatic
    fun toMap(vararg pairs: Pair<String, String>): Map<String, String> = mapOf(*pairs)
}
