package app.award.impl

import kotlin.random.Random

/**
 * Default implementation of [StepSchedule] that maps percentage values
 * to predefined step ranges, indices and levels.
 */
class DefaultStepSchedule : StepSchedule {

    /**
     * Returns predefined step ranges in descending order.
     *
     * A new list is built on each access.
     */
    override fun getSteps(): List<IntRange> = listOf(
            IntRange(400, 600),
            IntRange(300, 400),
            IntRange(200, 300),
            IntRange(100, 200),
            IntRange(30, 50),
            IntRange(10, 25)
        )

    /**
     * Maps the given value to an index from 0 to 4 by bands up to 80;
     * any other value gives 5.
     */
    override fun indexOf(value: Float): Int = when(value){
        in 0f..40f -> 0
        in 40f..50f -> 1
        in 50f..60f -> 2
        in 60f..70f -> 3
        in 70f..80f -> 4
        in 80f..90f -> 5
        else -> 5
    }

    /**
     * Picks a step level for the given value; higher values give lower,
     * less random levels. Values outside 0..90 give 1.
     */
    override fun levelOf(value: Float): Int = when(value){
        in 0f..40f -> IntRange(7, 15).random(Random.Default)
        in 40f..50f -> IntRange(3, 7).random(Random.Default)
        in 50f..60f -> IntRange(2, 5).random(Random.Default)
        in 60f..70f -> IntRange(2, 3).random(Random.Default)
        in 70f..80f -> 2
        in 80f..90f -> IntRange(1, 2).random(Random.Default)
        else -> 1
    }
}
