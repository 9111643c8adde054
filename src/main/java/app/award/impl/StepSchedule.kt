/*
 * Maps a balance to its step index, level and integer step ranges.
 */
package app.award.impl

interface StepSchedule {
    fun getSteps(): List<IntRange>
    fun indexOf(value: Float): Int
    fun levelOf(value: Float): Int
}
