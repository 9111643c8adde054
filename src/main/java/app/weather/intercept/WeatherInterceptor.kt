/*
 * Rewrites outgoing GET requests whose slash-joined path exactly matches an entry in SvcHostList,
 * and every other request goes to chain.proceed unchanged. For a match, the scheme and host choose
 * the rewrite: two roots have their query folded into one signed value parameter by signRequest,
 * and a third gains a key parameter. POST requests are matched and logged but not altered.
 */
package app.weather.intercept

import app.ads.config.remote.AppProxy
import app.config.online.signParams
import app.core.common.base.util.LogUtil.ConfigStore
import app.core.net.http.config.host.svc.SvcHostConfig.SvcHostList
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 自定义拦截器
 */
class WeatherInterceptor:Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        //待处理白名单
        var paths = ""
        val pathSize: Int = request.url.pathSize
        val pathSegmentList = request.url.pathSegments
        // Example: /v1/weather/now has pathSize 3, so paths becomes v1/weather/now, with no
        // leading slash and no slash after the last segment.
        for ((index, segment) in pathSegmentList.withIndex()) {
            if (index+1==pathSize){
                paths = paths+segment
                break
            }
            paths = paths+segment+"/"
        }
        var isMatch = false
        for (item in SvcHostList) {
            if (item==paths) {
                isMatch = true
                ConfigStore.log("WeatherInterceptor执行 白名单匹配:$paths")
                break
            }
        }


        if (!isMatch){
            ConfigStore.log("WeatherInterceptor执行 名单不匹配:$paths")
        }
        //匹配名单
        if (isMatch) {
            ConfigStore.log("WeatherInterceptor执行 输入Url:" + request.url.toUrl())
            //1.如果是GET
            if (request.method == "GET") {

                val rootUrl = "${request.url.scheme}://${request.url.host}"
                when (rootUrl) {
                    "http://192.168.1.38" -> {
                        request = signRequest(request)

                    }
                    "https://api.host-one.example" -> {
                        request = signRequest(request)
                    }

                    "https://restapi.amap.com" -> {
                        val httpUrl = request.url.newBuilder()
                        httpUrl.addQueryParameter("key", "")
                        request = request.newBuilder().url(httpUrl.build()).build()
                    }
                }

            }else if (request.method == "POST") {

            }


        }

        return chain.proceed(request)
    }

    /**
     * Combines fixed app and device pairs with the request's own query pairs, passes them all to
     * signParams, and returns a copy of the request whose only query parameter is the resulting
     * value.
     */
    fun signRequest(src: Request):Request {
        val signPairs = mutableListOf(
            "appid" to AppProxy.getAppId(),
            ("prjid" to AppProxy.getPackageChannel()),
            "" to AppProxy.getChannel(),
            "platform" to "android",
            "imei" to AppProxy.getAppKey(),
            "oaid" to AppProxy.getDeviceId(),
            "" to AppProxy.getRegion(),
            "timestamp" to System.currentTimeMillis().toString(),
        )

        // 原有查询参数并入签名列表，并从url中移除
        val srcQueryHttpUrl = src.url.newBuilder()
        for (name in src.url.queryParameterNames) {

            // Only the first value of a repeated name is signed, and a null value is skipped even
            // though its name is still removed from the URL.
            val argValue = src.url.queryParameterValues(name)[0]
            if (argValue != null) signPairs += name to argValue

            srcQueryHttpUrl.removeAllQueryParameters(name)
        }

        srcQueryHttpUrl.addQueryParameter("value", signParams(signPairs))
        ConfigStore.log("CalendarInterceptor执行 输出Url:" + srcQueryHttpUrl.build().toUrl())

        return src.newBuilder().url(srcQueryHttpUrl.build()).build()
    }
}
