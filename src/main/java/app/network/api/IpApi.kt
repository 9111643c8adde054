package app.network.api

import okhttp3.ResponseBody

/** The IP-location service. Its route and parameter name are hidden in this copy, so the call carries none. */
interface IpApi {
    fun getLocation(key: String): ResponseBody
}
