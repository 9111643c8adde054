/*
 * A value type with no fields: every EmptyData equals every other and hashes to 0.
 */
package app.model

class EmptyData {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmptyData) return false

        return true
    }

    override fun hashCode(): Int {
        return 0
    }

    /**
     * The text is built from helper-produced pieces placed around a literal false.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 100))
        builder.append(false)
        oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.ooOOo0Oo(byteArrayOf(), 101, builder, null)
        return oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.oOO0Oo00(byteArrayOf(), 13, builder)
    }


}
