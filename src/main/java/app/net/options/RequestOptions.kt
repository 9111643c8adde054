package app.net.options

import app.api.model.CacheRecord

data class RequestOptions(
    var tag: String = "",
    var verbose: Boolean = false,
    var callback: CacheRecord? = null,
    var retry: Boolean = false
) {
    /** Sets the tag that the next interceptor sends with the request. */
    fun addTag(value: String) {
        tag = value
    }
}
