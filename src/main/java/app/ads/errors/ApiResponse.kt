/*
 * Gson-bound response wrapper: an errno that defaults to -1, and a nullable payload that only this
 * class can assign.
 */
package app.ads.errors

import com.google.gson.annotations.SerializedName

open class ApiResponse<T>() {
    @SerializedName("errno")
    var errno: Int = -1

    @SerializedName("data")
    var data: T? = null
        private set
}
