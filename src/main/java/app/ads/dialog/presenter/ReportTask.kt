/*
 * Sends a background HTTP GET report for one ad item to the report URL in the current session's
 * configuration. run checks the URL and uses an atomic flag so that only one send per task is in
 * flight. The request runs on the RxJava io scheduler, and the flag clears when the stream ends.
 * sendReport adds the item's ids, the attempt count and the region to the query, then logs the
 * outcome.
 */
package app.ads.dialog.presenter

import android.annotation.SuppressLint
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import app.coroutine.work.Dispatcher2
import app.ads.config.remote.AppProxy
import app.ads.config.remote.response.ad.AdItem
import app.config.online.SessionManager
import app.http.client.AppRegistry as HttpClientFactory
import app.util.text.codec.bytes.ByteStringDecoder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import text.codec.StringDecoder

internal class ReportTask(private val item: AdItem) : Runnable {

    /**
     * Read each time sendReport builds the query, so changing it between runs changes what the
     * next report carries.
     */
    var attempt = 1
    private val running = AtomicBoolean(false)

    @SuppressLint("CheckResult")
    override fun run() {
        val session = SessionManager.getSession()
        val url = session?.reportConfig?.getReportUrl().orEmpty()
        // A missing session, config or URL all give an empty string, so this single check covers
        // each case, and the flag is never set.
        if (url.isEmpty()) {
            Dispatcher2.createTertiary().warn(ByteStringDecoder.decode(byteArrayOf(), 91))
            return
        }
        // A second run while a send is pending returns here without sending.
        if (!running.compareAndSet(false, true)) return
        Observable.create<Int> {
            try {
                sendReport(url)
                if (!it.isDisposed) {
                    // 200 is emitted even for a non-2xx response, because sendReport throws only
                    // on URL or network failure.
                    it.onNext(200)
                    it.onComplete()
                }
            } catch (e: Exception) {
                // An error that cannot be delivered goes to the global RxJava handler instead of
                // being lost.
                if (!it.isDisposed && !it.tryOnError(e)) {
                    RxJavaPlugins.onError(e)
                }
            }
        }
            .subscribeOn(Schedulers.io())
            // Release the flag so a later run can report again.
            .doFinally(object : Action {
                override fun run() {
                    running.compareAndSet(true, false)
                }
            })
            .subscribeBy(onNext = {})
    }

    private fun sendReport(url: String) {
        val client: OkHttpClient = HttpClientFactory.createClient(true, false)
        // A malformed URL throws here and reaches the catch in run.
        val url2 = url.toHttpUrl().newBuilder()
            .addQueryParameter(ByteStringDecoder.decode(byteArrayOf(), 136), item.dpId)
            .addQueryParameter(StringDecoder.decode(byteArrayOf(), 23), attempt.toString())
            .addQueryParameter(StringDecoder.decode(byteArrayOf(), 246), AppProxy.region)
            .addQueryParameter(ByteStringDecoder.decode(byteArrayOf(), 194), item.taskId)
            .build()
        val response = client.newCall(
            Request.Builder()
                .get()
                .url(url2)
                .build()
        ).execute()
        // Success means a status code from 200 through 299, so a 404 takes the warning branch with
        // its code logged.
        if (response.isSuccessful) {
            Dispatcher2.createTertiary().info(ByteStringDecoder.decode(byteArrayOf(), 84) + item.dpId + ":" + attempt + StringDecoder.decode(byteArrayOf(), 76))
        } else {
            Dispatcher2.createTertiary().warn(ByteStringDecoder.decode(byteArrayOf(), 77) + item.dpId + ":" + attempt + ByteStringDecoder.decode(byteArrayOf(), 182) + response.code + ")")
        }
        // Errors from close are swallowed, so a report that has already been logged never becomes
        // an error.
        try {
            response.close()
        } catch (e: Exception) {
        }
    }

}
