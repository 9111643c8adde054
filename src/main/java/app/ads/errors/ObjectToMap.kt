/*
 * Turns text into a one-entry map keyed by a decoded name, and null or any other value into an
 * empty map.
 */
package app.ads.errors

import oO0oo0o0.oooO00o0.oOo00O0

fun Any?.toMap(): Map<*, *> {
    return when (this) {
        null -> emptyMap<Any, Any>()
        is CharSequence -> {
            val implName = oOo00O0.ooOO0O0O(byteArrayOf(), 67)
            mapOf(implName to this.toString())
        }

        else -> emptyMap<Any, Any>()
    }
}
