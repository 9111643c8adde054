/*
 * A single-method interface over oO0O0OOo<Any?>, so a lambda that takes any nullable value
 * implements it.
 */
package support.core.util.function

import oo0o0oo0.oOo00O0.oOo00O0.o0ooo00O.oO0O0OOo

fun interface ValueConsumer : oO0O0OOo<Any?> {
    override fun accept(t: Any?)
}
