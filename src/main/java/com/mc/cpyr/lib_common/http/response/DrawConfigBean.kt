/*
 * Gson-mapped response wrapper in which errmsg and error carry status and data holds the payload;
 * every field is nullable, so absent JSON keys deserialize to null.
 */
package com.mc.cpyr.lib_common.http.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DrawConfigBean(
    @SerializedName("errmsg")
    val errmsg: String?,
    @SerializedName("error")
    val error: Int?,
    @SerializedName("data")
    val `data`: DrawConfigData?
) : Serializable {
    /**
     * withdrawActivity and withdrawHistory are ArrayList<Any>, so Gson fills them with generic
     * maps, lists and primitives instead of typed objects.
     */
    data class DrawConfigData(
        @SerializedName("timestamp")
        private var timestamp: String?,
        @SerializedName("loginDays")
        private var loginDays: Int?,
        @SerializedName("descriptionUrl")
        private var descriptionUrl: String?,
        @SerializedName("withdrawActivity")
        private var withdrawActivity: ArrayList<Any>?,
        @SerializedName("withdrawHistory")
        private var withdrawHistory: ArrayList<Any>?,
        @SerializedName("sign")
        private var sign: String?
    )
}
