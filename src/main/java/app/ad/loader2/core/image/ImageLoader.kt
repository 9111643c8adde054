package app.ad.loader2.core.image

import android.widget.ImageView
import app.ad.loader2.model.AdLoader
import network.api.ValueHolder
import app.support.text.codec.strings.StringDecoder

/**
 * Singleton [ImageListener] that forwards every call to the held delegate.
 * When no delegate is set, the call is logged and returns false.
 */
class ImageLoader : ValueHolder<ImageListener>(), ImageListener {

    companion object factory {
        private val LAZY_MANAGER = lazy { ImageLoader() }

        init {
            StringDecoder.decode(byteArrayOf(), 216)
        }

        val instance: ImageLoader
            get() = LAZY_MANAGER.value

        @JvmName("instanceOf")
        fun getInstance(): ImageLoader = instance
    }

    /**
     * Returns the held delegate, or logs and returns null when none is set.
     */
    fun getLogger(channelName: AdLoader? = null): ImageListener? =
        value ?: run {
            val message = StringDecoder.decode(byteArrayOf(), 213)
            val logger = StringDecoder.decode(byteArrayOf(), 193)
            DefaultLogger.info(
                message,
                logger
            )
            null
        }

    /**
     * Forwards to [onLoadFailed], passing [cacheDir] as both of its first two int arguments.
     */
    fun load(
        img: ImageView,
        value: Any,
        cacheDir: Int = 0,
        key: Int = 0,
        viewIndex: Int = 0
    ): Boolean =
        onLoadFailed(img, value, cacheDir, cacheDir, key, viewIndex)


    override fun onResourceReady(
        view: ImageView,
        model: Any,
        frameIndex: Int,
        repeatCount: Int,
        W: Int,
        H: Int
    ): Boolean =
        getLogger()?.onResourceReady(view, model, frameIndex, repeatCount, W, H) ?: false

    override fun onLoadFailed(
        view: ImageView,
        model: Any,
        frameIndex: Int,
        repeatCount: Int,
        W: Int,
        H: Int
    ): Boolean =
        getLogger()?.onLoadFailed(view, model, frameIndex, repeatCount, W, H) ?: false

}
