/*
 * Wraps one native ad entry, an AdItem with its ADParam, as an AdViewLoader that turns cached
 * native data into a displayable AdViewCache. createView takes the data from AdCache. It uses the
 * SDK's own view or builds a video or image view, sizes it from the param's dp values and keeps it
 * in a soft reference for reuse. onLaidOut reports the show exactly once, guarded by itemState.
 * release and destroy clear the cached views and, for default-loaded items, use that same flag to
 * either close or unlock the param.
 */
package ad.report.log

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.net.toUri
import androidx.lifecycle.LifecycleOwner
import androidx.media.MediaObserver
import androidx.media2.common.MediaMetadata
import androidx.media2.common.UriMediaItem
import androidx.media2.player.MediaPlayer
import androidx.media2.widget.VideoView

import com.vellafen.api.biz.ad.entity.ad.AdSource
import com.vimedia.ad.common.ADParam

import java.lang.ref.SoftReference
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

import shared.text.TextCodec

import app.ad.cache.impl.AdCache
import app.util.text.codec.core.StringCodec

import app.ad.core.base.model.entity.AdViewCache
import ad.status.cache.AdItem
import app.ad.core.base.model.ADLogUtil
import app.ad.core.base.log.i
import app.storage.AppContext
import app.ad.view.AdViewLoader
import app.ad.callback.AdEventCallback
import app.ad.platform.adapter.base.holder.AdHolderRegistry
import app.ad.config.AdSourceHelper
import app.ad.image.UrlImageView

class NativeAdAdapter(private val adItem: AdItem, val adParam: ADParam) : AdViewLoader() {
    private val logTag = "${StringCodec.decode(byteArrayOf(), 83)}${adItem.name}]"
    private val adId = adParam.id
    private val ecpm = adParam.ecpm
    /**
     * Stays false until the first onLaidOut; release reads it to choose between closing the param
     * and resetting its lock.
     */
    private val itemState = AtomicBoolean(false)

    /**
     * Held softly, so the garbage collector may drop it under memory pressure; createView then
     * rebuilds the view from AdCache.
     */
    private var cachedView: SoftReference<AdViewCache>? = null

    /** The SDK's ad item that this adapter holds (its lock and discard state). */
    val binding: ADParam get() = adParam
    /**
     * Returns the ecpm copied at construction, so later changes on adParam do not show here.
     */
    val weight: Int get() = ecpm

    fun destroy() = release()

    override fun getType(): String {
        return adItem.type
    }

    /**
     * The loaded view and this id's AdCache entry are always cleared; the status change applies
     * only to default-loaded items.
     */
    fun release() {
        loadedView = null
        AdCache.getInstance().cache[adParam.id] = null
        if (AdSourceHelper.isDefaultLoad(adItem)) {
            cachedView = null

            ADLogUtil.i(logTag, "${TextCodec.decode(byteArrayOf(), 108)}${itemState.get()}")
            // A shown ad is marked closed; one never laid out instead has its lock status reset to
            // 0.
            if (itemState.get()) {
                adParam.setStatusClosed()
            } else {
                adParam.setLockStatus(0)
            }
        }
    }

    override fun createView(
        activity: Context,
        flag: String,
        owner: LifecycleOwner?,
        iADAdapterListener: AdEventCallback
    ): AdViewCache {
        // Reuse the view built earlier while it is still reachable
        cachedView?.get()?.let { return it }
        // Throws when AdCache holds no native data for this param, so the data must be loaded
        // before createView is called.
        val param = AdCache.getInstance().getNativeData(adParam)
            ?: throw Exception(StringCodec.decode(byteArrayOf(), 244))
        adParam.positionName = flag
        val adPriority = adParam.id
        val title = param.o0ooo00O() ?: ""
        val desc = param.oooO0oo0() ?: ""
        val logoDesc = param.oOo00O0() ?: TextCodec.decode(byteArrayOf(), 160)
        val iconUrl = param.mIconUrl ?: ""
        val logoBitmap = param.mLogoBitmap
        // Layout type of the native view; 3 is played as a video
        val renderType = when (param.renderType) {
            StringCodec.decode(byteArrayOf(), 7) -> 1
            TextCodec.decode(byteArrayOf(), 83) -> 2
            TextCodec.decode(byteArrayOf(), 226) -> 3
            else -> 4
        }
        // The SDK-supplied view wins; the fallback below is built only when it is null.
        var view: View = param.oooOOooO() ?: run {
            ADLogUtil.i(logTag, TextCodec.decode(byteArrayOf(), 93))
            // randomOrNull yields null for an empty list, so a null or empty image list gives an
            // empty URL.
            val contentImgUrl = param.mImageList?.randomOrNull() ?: ""
            if (renderType == 3) {
                val mediaView = VideoView(activity)
                val mediaItem = UriMediaItem.Builder(
                    contentImgUrl.toUri()
                ).setMetadata(
                    MediaMetadata.Builder()
                        .putString(MediaMetadata.METADATA_KEY_TITLE, "Video")
                        .build()
                ).build()
                val mediaPlayer = MediaPlayer(activity)
                mediaView.setPlayer(mediaPlayer)
                mediaPlayer.setMediaItem(mediaItem)
                // Playback starts on a separate executor thread once prepare completes; the
                // lifecycle observer is attached only when an owner is given.
                mediaPlayer.prepare().addListener(
                    { mediaPlayer.play() },
                    Executors.newSingleThreadExecutor()
                )
                owner?.lifecycle?.addObserver(MediaObserver(mediaPlayer))
                mediaView
            } else {
                UrlImageView(activity).apply {
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    setImageUrl(contentImgUrl)
                }
            }
        }
        // MTG views are placed in their own container
        if (AdSourceHelper.getAdSource(adParam) == AdSource.MTG) {
            val layout = RelativeLayout(AppContext.getContext())
            // A View can have only one parent, and addView throws IllegalStateException otherwise,
            // so the view is detached first.
            val parent = view.parent
            if (parent is ViewGroup) {
                parent.removeAllViews()
            }
            layout.addView(view)
            view = layout
        }
        val adView = AdViewCache(
            adPriority,
            title,
            desc,
            view,
            renderType,
            param.mImageList,
            logoDesc,
            iconUrl,
            logoBitmap
        )
        // Width and height come from params as strings; a missing or non-numeric value becomes 0,
        // which gives a size of 0 pixels.
        val width = (adParam.params[TextCodec.decode(byteArrayOf(), 161)] as String?)?.toFloatOrNull() ?: 0f
        val height = (adParam.params[StringCodec.decode(byteArrayOf(), 129)] as String?)?.toFloatOrNull() ?: 0f
        // Converts dp to pixels with rounding: at density 2.625 a width of 100 gives 262.5 + 0.5 =
        // 263.
        adView.displayWidth = (Resources.getSystem().displayMetrics.density * width + 0.5f).toInt()
        adView.displayHeight = (Resources.getSystem().displayMetrics.density * height + 0.5f).toInt()
        ADLogUtil.i(
            logTag,
            "${StringCodec.decode(byteArrayOf(), 113)}$renderType${StringCodec.decode(byteArrayOf(), 141)}$width${StringCodec.decode(byteArrayOf(), 69)}$height"
        )
        adView.platformInfo = NativeAdPlatformInfo(param)
        adView.eventCallback = NativeAdEventCallback(iADAdapterListener)
        // The view is cached only after it is fully built, so a build that throws leaves nothing
        // behind for reuse.
        cachedView = SoftReference(adView)
        return adView
    }

    override fun onLaidOut(): Boolean {
        // compareAndSet lets only the first call report the show, even when layout repeats or runs
        // on several threads.
        if (itemState.compareAndSet(false, true)) {
            ADLogUtil.i(logTag, StringCodec.decode(byteArrayOf(), 208))

            adParam.onSelfShow()
            adParam.onADShow()
            // Removes this adapter from the holder list under adItem.key, so the registry no
            // longer holds it once shown.
            AdHolderRegistry.instance.cachedAdHolders.run {
                this[adItem.key]?.let { holders ->
                    if (holders.isNotEmpty()) {
                        holders.remove(this@NativeAdAdapter)
                    }
                }
            }
        }
        // Returns true on every call, including the calls after the first, which report nothing.
        return true
    }
}
