package app.award.impl

/** No-op listener used internally. */
object NoOpListener : (Float) -> Unit {
    override fun invoke(value: Float) {}
}
