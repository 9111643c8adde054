/*
 * Counts hits, misses and evictions beside a limit of 50 by default and a creation timestamp,
 * which also takes part in equality.
 */
package app.snapshot.model

import java.util.Date

data class TimedCounters (
    val timestamp: Long = Date().time,

    val limit: Int = 50,
    var hits: Int = 0,
    var misses: Int = 0,
    var evictions: Int = 0) {

}
