package common.stats

import android.util.Log

/** Reports a statistics event with its parameters (to the log in this build). */
object StatsReporter {
    fun report(event: String, params: Map<String, String>) {
        Log.d("StatsReporter", "$event $params")
    }
}
