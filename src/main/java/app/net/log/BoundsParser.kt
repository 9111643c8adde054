package app.net.log

/** Reads the round-trip time of the first reply from [host] out of ping's output. */
object BoundsParser {
    /** [startIndex] is where the reply starts in the output; [endIndex] the time in ms, or -1. */
    class Bounds(val startIndex: Int, val endIndex: Int)

    fun parseBounds(host: String, output: String): Bounds {
        val start = output.indexOf(host).coerceAtLeast(0)
        val match = Regex("time[=<]([0-9.]+)").find(output, start) ?: return Bounds(start, -1)
        return Bounds(match.range.first, match.groupValues[1].toFloat().toInt())
    }
}
