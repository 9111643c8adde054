package app.common.base

/** A host activity that closes itself its own way. */
interface ActivityContext {
    fun close()
}
