/*
 * Generic JSON envelope; success is private, so callers see only result.
 */
package app.hotspot.api

import app.data.json.annotation.JsonField

class ApiResponse<T> {
    @JsonField("success")
    private val success: Int = 0

    @JsonField("result")
    var result: T? = null
}
