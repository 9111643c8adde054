/*
 * Generic JSON envelope carrying a code, message, status and optional typed payload.
 */
package app.config.online

import app.data.json.annotation.JsonField

class ApiResponse<T> {
    @JsonField("code") val code: Int = 0
    @JsonField("message") val message: String = ""
    @JsonField("status") val status: String = ""
    @JsonField("data") val data: T? = null
}
