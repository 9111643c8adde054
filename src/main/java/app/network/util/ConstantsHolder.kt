/*
 * An object whose only content is a helper call that runs once, on first access.
 */
package app.network.util

object ConstantsHolder {
    init {
        oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 184)
    }
}
