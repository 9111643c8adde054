/*
 * Adds one to end because nextInt excludes its upper bound, so Range(1, 3) yields 1, 2 or 3.
 */
package runtime.ranges

import kotlin.random.Random

object RandomUtils {
    fun nextInt(range: Range, random: Random): Int = random.nextInt(range.start, range.end + 1)
}
