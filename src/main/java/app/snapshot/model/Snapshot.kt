/*
 * Bundles one set of timed counters with a checkpoint, so both are compared and copied together.
 */
package app.snapshot.model

data class Snapshot(
    val stats: TimedCounters,
    val checkpoint: Checkpoint)
