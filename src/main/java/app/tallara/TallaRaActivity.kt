/*
 * Hosts a WbTallaRa session: onCreate builds the WbTallaRa and opens it with a DrawCallback, which
 * then handles its callbacks for this activity. The callback can finish the activity, place or
 * clear the first WebView inside the webViewContainer frame, forward named events to
 * EventDispatcher, show splash ads through AdLoader and report the outcome back with
 * returnAdResult, and check Banner results for an id. The callback's url and container fields are
 * shared state across these calls, and view work is always posted to the main thread through
 * APIImpl.
 */
package app.tallara

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import com.libVigame.draw.WbTallaRa
import common.strings.TextDecoder
import common.ui.base.BaseActivity
import core.screen.host.HostActivity
import app.data.store.core.log.tag.ConfigStore
import app.data.store.core.log.tag.ConfigStore.CacheStoreHandle
import app.media.model.ResultCallback2
import app.ad.sdk.load.loader2.AdLoader
import ad.status.cache.AdInfo
import app.ad.core.loader2.base.result.AdResult
import app.ad.loader2.Banner
import app.ads.config.remote.EventDispatcher
import core.feature.webview.layout.R
import ads.h5.webview.AdLayoutRunnable
import ads.h5.webview.WebViewCleaner
import core.text.codec.ByteStringDecoder.strings.StringDecoder
import core.text.format.MimeTypes.StringBuilderDecoder
import core.view.state.page.widget.helper.StateViewHelper
import platform.api.impl.bridge.thread.APIImpl

class TallaRaActivity : HostActivity() {
    override fun initContent() {
        // 本 Activity 不用该方法
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tallaRa = WbTallaRa(this)
        tallaRa.openTallaRa(this,false, DrawCallback(this, tallaRa))
    }

    /**
     * Keeps the activity as a nullable reference; the handlers guard it with ?.let, except the
     * splash handler, which needs it to be non-null.
     */
    class DrawCallback(activity: BaseActivity, @JvmField val tallaRa: WbTallaRa) : WbTallaRa.oOo00O0 {
                @JvmField val activity: BaseActivity? = activity
                /**
                 * Starts empty and is overwritten on each layout callback.
                 */
                @JvmField var url: String = ""
                /**
                 * Public and mutable; oOO00ooO detaches it and clears its children on the main
                 * thread.
                 */
                @JvmField var container: ViewGroup? = null
                /**
                 * Logs, then closes the hosting activity if there still is one.
                 */
                override fun oooO0oo0() {
                    logger().debug(StringDecoder.decode(byteArrayOf(), 0))
                    activity?.let {
                        it.finish()
                    }
                }
                /**
                 * Logs url, size and position, records the url, then finds a WebView to resize or
                 * clear; x and y are only logged.
                 */
                override fun o0ooo00O(url: String?, width: Int, height: Int, x: Int, y: Int) {
                    val log = logger()
                    val builder = StringBuilder()
                    StringBuilderDecoder.appendWithPrefix(byteArrayOf(), 133, builder, url)
                    StringBuilderDecoder.appendNumber(byteArrayOf(), 52, builder, width)
                    StringBuilderDecoder.appendNumber(byteArrayOf(), 131, builder, height)
                    StringBuilderDecoder.appendNumber(byteArrayOf(), 126, builder, x)
                    log.debug(builder.append(StringDecoder.decode(byteArrayOf(), 71)).append(y).append(')').toString())
                    // A null or empty url is replaced by a decoded default, so the field is never
                    // left empty by this callback.
                    this.url = if (!url.isNullOrEmpty()) url else {
                        val bs = byteArrayOf()
                        for (i in bs.size - 1 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (191 xor bs[0].toInt()).toByte()
                        String(bs, Charsets.UTF_8)
                    }
                    var webView : WebView? = null
                    activity?.let {
                        val viewGroup: ViewGroup = it.findViewById<FrameLayout>(R.id.webViewContainer)
                        // Scans children in order and keeps only the first WebView found.
                        for (i in 0..viewGroup.childCount-1) {
                            val v = viewGroup.getChildAt(i)
                            if (v is WebView) {
                                webView = v
                                break;
                            }
                        }
                        // With no WebView child the whole callback returns here and nothing is
                        // laid out.
                        webView =webView?:return
                        webView?.let {
                            // Only when both sizes are zero is the WebView cleaned; width 0 with
                            // height 300 still goes to the layout path.
                            if (0==height&&0==width) {
                                logger().info(TextDecoder.decode(byteArrayOf(), 53))
                                APIImpl.get().runOnMainThread(WebViewCleaner(it))
                                return
                            }
                            // Note that height is passed before width.
                            val runnable = AdLayoutRunnable(this,it.context,it,height,width)
                            APIImpl.get().runOnMainThread(runnable)
                        }
                    }
                }

                /**
                 * Logs the event name and map size; events with a null or empty name are dropped,
                 * and a null map is sent as an empty one.
                 */
                override fun oOo00O0(name: String?, data: MutableMap<String, String>?) {
                    val log = logger()
                    val builder = StringBuilder()
                    StringBuilderDecoder.appendWithLabel(byteArrayOf(), 172, builder, name)
                    log.debug(builder.append(TextDecoder.decode(byteArrayOf(), 76)).append(data?.size).append(')').toString())
                    if (name.isNullOrEmpty()) {
                        return
                    }
                    EventDispatcher.broadcast(name, data ?: emptyMap())
                }

                /**
                 * Looks up the ad type for the id in the current Banner results, shows a splash
                 * ad, and reports certain outcomes back to tallaRa.
                 */
                override fun oooOOooO(id: String?) {
                    logger().debug(TextDecoder.decode(byteArrayOf(), 52) + id + "")
                    // A null id is treated as the empty string both for the lookup and for the
                    // splash request.
                    val request = id ?: ""
                    var type = ""
                    val list = Banner.instance.getResult()
                    list?.let {
                        val item = it.findItem(request, 0)
                        type = item?.type ?: ""
                    }
                    // Copied into a val so the anonymous callback captures one fixed value.
                    val finalType = type
                    // Throws if activity is null.
                    AdLoader.instance.showSplash(request,activity!!,activity,object : ResultCallback2<AdResult<AdInfo>> {
                        override fun accept(value: AdResult<AdInfo>) {
                            val result = value
                            val log = logger()
                            val builder = StringBuilder()
                            val bs = byteArrayOf()
                            for (i in 5 downTo 1) {
                                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                            }
                            bs[0] = (207 xor bs[0].toInt()).toByte()
                            log.debug(builder.append(String(bs, Charsets.UTF_8))
                                .append(StringDecoder.decode(byteArrayOf(), 73)).append(result).toString())
                            // Matches on enum ordinals, so reordering the status enum changes this
                            // mapping: ordinal 6 reports code 0, ordinal 7 reports code 1, and
                            // every other status reports nothing.
                            when (result.status.ordinal) {
                                6 -> tallaRa.returnAdResult(finalType, 0, request)
                                7 -> tallaRa.returnAdResult(finalType, 1, request)
                                else -> {
                                }
                            }
                        }
                    })
                }

                /**
                 * True only when Banner has a result list and it holds an item for the id, with a
                 * null id looked up as the empty string.
                 */
                override fun oO0O0OOo(id: String?): Boolean {
                    logger().debug(TextDecoder.decode(byteArrayOf(), 176) + id + "]")
                    val list = Banner.instance.getResult()
                    return null != list?.findItem(id ?: "", 0)
                }

                override fun oOO00ooO(id: String?) {
                    logger().debug(StringDecoder.decode(byteArrayOf(), 1) + id + "]")
                    // The field is cleared before the removal is posted, so later callbacks see no
                    // container while the old one is emptied on the main thread.
                    val oldViewGroup = container
                    container = null
                    APIImpl.get().runOnMainThread(ChildRemover(oldViewGroup))
                }

                /**
                 * Fetches the tagged logging handle anew on every call.
                 */
                fun logger(): CacheStoreHandle = ConfigStore.forTag(StringDecoder.decode(byteArrayOf(), 128))
                /**
                 * Releases the group through StateViewHelper first, then removes all of its
                 * children; a null group does nothing.
                 */
                private inner class ChildRemover(private val group: ViewGroup?) : Runnable {
                    override fun run() {
                        group?.let {
                            StateViewHelper.release(it)
                            it.removeAllViews()
                        }
                    }

                }
    }

}
