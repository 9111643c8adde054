package app.network.api

import okhttp3.ResponseBody

/** The daily-forecast service. Its route is hidden in this copy, so the call carries none. */
interface DailyApi {
    fun getDaily(longitude: String, latitude: String): ResponseBody
}
