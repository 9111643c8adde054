/*
 * Declares setters and getters for a Checkpoint result and a TimedCounters error, plus clear.
 */
package data.source

import app.snapshot.model.Checkpoint
import app.snapshot.model.TimedCounters

interface RecordListener {
    fun setResult(result: Checkpoint)
    fun setError(error: TimedCounters)
    fun clear()

    fun getError(): TimedCounters

    fun getResult(): Checkpoint
}
