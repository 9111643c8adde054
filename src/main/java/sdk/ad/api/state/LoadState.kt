package sdk.ad.api.state

/** A load's outcome: its status code, message, loaded data and flags. */
class LoadState<T>(val status: Int, val message: String?, val data: T?, val flags: Int)
