package app.online.config.interceptor

import framework.core.runtime.support.log.AppLog
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/** Logs the requests that fail before passing the failure on. */
class ErrorReportInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = try {
        chain.proceed(chain.request())
    } catch (e: IOException) {
        AppLog.logException(e, chain.request().url.toString())
        throw e
    }
}
