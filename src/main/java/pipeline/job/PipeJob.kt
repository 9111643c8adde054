package pipeline.job

/** A queued job; ActivityStackHolder keys its entries by one. */
interface PipeJob {
    fun cancel()
}
