package app.guard.runtime.check

object NullChecks {
    /** Whether the reported flag is set (a missing flag counts as not set). */
    @JvmStatic
    fun check(tag: ByteArray, index: Int, value: Boolean?): Boolean = value == true
}
