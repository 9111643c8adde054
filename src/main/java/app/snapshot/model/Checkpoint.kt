/*
 * Stores a major and minor number plus a save time that defaults to the current epoch
 * milliseconds.
 */
package app.snapshot.model

data class Checkpoint(
    var major: Int = 0,
    var minor: Int = 0,
    var savedAt: Long = System.currentTimeMillis()
)
