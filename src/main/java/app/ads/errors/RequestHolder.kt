/*
 * Immutable pairing of a string key with RequestParams.
 */
package app.ads.errors

import app.base.model.RequestParams

class RequestHolder(
    @JvmField val key: String,
    val value: RequestParams
)
