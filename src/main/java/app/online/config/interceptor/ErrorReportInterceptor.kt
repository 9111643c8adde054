package app.online.config.interceptor

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/** Logs requests of the config API that fail or answer with an error code. */
class ErrorReportInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            Log.w("ErrorReport", "${request.url} failed", e)
            throw e
        }
        if (!response.isSuccessful) Log.w("ErrorReport", "${request.url} -> ${response.code}")
        return response
    }
}
