/*
 * Wraps each paged feed request in a one-shot Observable and matches SDK callbacks to requests in
 * arrival order. loadAd queues an AdSingle, then asks the lazily built NativeCPUManager for the
 * next page. adListener then takes the oldest queued request and either completes it with the list
 * or fails it with BaiduAdException. A result reaches a caller only if it subscribed before the
 * callback fired.
 */
package app.ads.cpu.feed

import android.content.Context
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.tz.gg.zz.nfs.baidu.api.BaiduAdException

import java.util.HashMap
import java.util.LinkedList

import lib.strings.StringDecoder
import app.common.decode.bytes.cipher.ByteStringDecoder
import app.common.text.builder.MimeTypes
import app.core.base.util.log.tagged.LogUtil

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.MainThreadDisposable

class CpuAdLoader(val context: Context, val placementId: String) {

    companion object {

        // Removes the oldest pending request, or returns null when none is waiting.
        @JvmStatic
        fun takeRequest(loader: CpuAdLoader): AdSingle? {
            // Locks the same list that loadAd appends to. poll gives null when the queue is empty,
            // and a thrown exception is also turned into null.
            val request = synchronized(loader.pendingRequests) {
                try {
                    loader.pendingRequests.poll()
                } catch (e: Exception) {
                    null
                }
            }
            if (request == null) {
                loader.logger.warn(ByteStringDecoder.decode(byteArrayOf(), 68))
            }
            return request
        }
    }

    /**
     * Looked up from LogUtil on every access rather than stored.
     */
    val logger: LogUtil.ConfigStore
        get() = LogUtil.getLogger(StringDecoder.decode(byteArrayOf(), 23))

    /**
     * adListener is declared below and is not yet set during construction, so lazy waits to read
     * it until the first getManager call. That call also sets both SDK permission flags globally.
     */
    val managerLazy: Lazy<NativeCPUManager> = lazy {
        NativeCPUManager(context, placementId, adListener).apply {
            MobadsPermissionSettings.setPermissionReadDeviceID(true)
            MobadsPermissionSettings.setPermissionAppList(true)
        }
    }
    var fontSize: CpuLpFontSize = CpuLpFontSize.EXTRA_LARGE
    /**
     * Starts at 1 and goes up once per loadAd, shared by every channel and by refreshes; three
     * calls ask for pages 1, 2 and 3.
     */
    var pageIndex: Int = 1
    val pendingRequests = LinkedList<AdSingle>()

    init {
        logger.info(ByteStringDecoder.decode(byteArrayOf(), 110) + placementId + ")")
    }

    val adListener = object : NativeCPUManager.CPUAdListener {

        //请求广告成功
        override fun onAdLoaded(cpuAdList: List<IBasicCPUData>) {
            logger.debug(StringDecoder.decode(byteArrayOf(), 171) + cpuAdList.size)
            // Both branches hand a list to the oldest request, an empty one when nothing came
            // back, so its subscriber completes instead of waiting.
            if (cpuAdList.isEmpty()) {
                takeRequest(this@CpuAdLoader)?.deliver(emptyList())
            } else {
                takeRequest(this@CpuAdLoader)?.deliver(cpuAdList)
            }
        }

        //请求广告失败
        override fun onAdError(msg: String, statusCode: Int) {
            val builder = StringBuilder()
            MimeTypes.appendString(byteArrayOf(), 154, builder, msg)
            MimeTypes.appendInt(byteArrayOf(), 41, builder, statusCode)
            val errorMsg = builder.append(StringDecoder.decode(byteArrayOf(45, 13), 1)).append(placementId)
                .toString()
            logger.error(errorMsg)
            takeRequest(this@CpuAdLoader)?.also { request ->
                val emitter = request.emitter
                val exception = BaiduAdException(errorMsg)
                // The request has already left the queue, so if nobody is subscribed the error is
                // dropped.
                if (emitter != null && !emitter.isDisposed) {
                    emitter.observer.onError(exception)
                }
            }
        }

        override fun onExitLp() {
            logger.info(StringDecoder.decode(byteArrayOf(), 7))
        }

        override fun onVideoDownloadSuccess() {
        }

        override fun onVideoDownloadFailed() {
            logger.error(StringDecoder.decode(byteArrayOf(), 53))
        }

        override fun onLpCustomEventCallBack(map: HashMap<String, Any>) {
            logger.info(ByteStringDecoder.decode(byteArrayOf(), 80))
        }

        override fun onDisLikeAdClick(reason: Int, reasonMsg: String) {
            logger.info(ByteStringDecoder.decode(byteArrayOf(), 166))
        }
    }

    fun getManager(): NativeCPUManager {
        return managerLazy.value
    }

    /** Queues a request for the channel's next page; the SDK's listener answers the oldest queued request. */
    fun loadAd(channelId: Int, refresh: Boolean): Observable<List<IBasicCPUData>> {
        val request = AdSingle()
        synchronized(pendingRequests) { pendingRequests.add(request) }
        // The request is queued before the SDK call, so a callback that arrives at once still
        // finds it.
        getManager().loadAd(pageIndex++, channelId, refresh)
        return request
    }

    class AdSingle : Observable<List<IBasicCPUData>>() {
        var emitter: AdEmitter? = null

        /**
         * Emits once and then completes. If called before any subscription or after dispose, the
         * value is lost.
         */
        fun deliver(value: List<IBasicCPUData>) {
            val emitter = emitter
            if (emitter != null && !emitter.isDisposed) {
                val observer = emitter.observer
                observer.onNext(value)
                observer.onComplete()
            }
        }

        public override fun subscribeActual(observer: Observer<in List<IBasicCPUData>>) {
            val se = AdEmitter(observer)
            observer.onSubscribe(se)
            // Only the latest subscriber is kept, and an earlier one stops getting results.
            emitter = se
        }

        inner class AdEmitter(val observer: Observer<in List<IBasicCPUData>>) : MainThreadDisposable(), Runnable {
            /**
             * Disposal only marks the emitter as disposed, which deliver and onAdError check; the
             * SDK request goes on.
             */
            public override fun onDispose() {
            }

            override fun run() {
            }
        }
    }
}
