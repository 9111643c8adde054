package app.common.format

/** One label of a duration and a size. */
object TimeSizeFromatter {
    fun buildLabel(time: String, size: String): String = "$time $size"
}
