/*
 * Starts progress at a random value, then builds a Batch of three Tasks whose missions each wait
 * 700 ms and pass progress.oO0oo0o0 a smaller share of the value read when getTaskData ran.
 */
package app.cleanup.viewmodel

import app.base.binding.BaseLandingViewModel
import app.media.config.Batch
import app.media.config.Task
import kotlinx.coroutines.delay
import oO0oo0o0.oo0o0oo0.o0ooO0O0_2
import kotlin.random.Random

class CoolDownViewModel : BaseLandingViewModel() {
    val progress = o0ooO0O0_2<Int>()

    init {
        // The range is inclusive, so the starting value is between 24 and 48.
        progress.oO0oo0o0((24..48).random(Random))
    }

    fun getTaskData(): Batch {
        // Read once here, so every mission scales this same snapshot; a null result becomes 0, and
        // all three missions then pass 0.
        val currentProgress: Int = progress.o0ooo00O() ?: 0
        System.currentTimeMillis()
        val detail = ArrayList<Task>().apply {
            // Each mission returns true; from 40, toInt truncation gives 38, 36 and 34 for the
            // three factors.
            add(
                Task(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 232), mission = {
                    delay(700)
                    progress.oO0oo0o0((currentProgress * 0.95f).toInt())
                    true
                })
            )
            add(
                Task(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 194), mission = {
                    delay(700)
                    progress.oO0oo0o0((currentProgress * 0.9f).toInt())
                    true
                })
            )
            add(
                Task(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 201), mission = {
                    delay(700)
                    progress.oO0oo0o0((currentProgress * 0.85f).toInt())
                    true
                })
            )
        }
        // The Batch gets an empty second argument and the three-task list.
        return Batch(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 62), "", detail)
    }

    companion object {
        init {
            // Runs the string decoder once when the class is loaded.
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 148)
        }
    }
}
