/*
 * Builds page fragments and hands them back as RxJava Singles. The outer factory asks the router's
 * fragment factory for a fragment, picking the index from the hidden flag and passing the host
 * config and keep-alive setting in router options. A null result or any exception becomes an error
 * Single. The nested Params gets a ToutiaoNews service through ARouter and calls its first
 * openNews with the app key, id and code. It then calls the second openNews, attaches the result
 * to the request and observes its fragment, wrapping it with getNewsFragment when attachNews is
 * set.
 */
package app.navigation

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.thrid.ttnews.ToutiaoNews
import com.ads.config.remote.ConfigHost
import app.config.online.SessionManager
import app.ads.config.remote.response.ad.AdConfig
import app.ads.config.remote.response.ad.AdConfig2
import app.ads.config.remote.response.ad.AdConfigWrapper
import com.base.lib.core.di.holder.AppInjector
import com.base.lib.core.log.print.Logger
import com.guard.text.codec.impl.TextDecoder
import io.reactivex.rxjava3.core.Single
import shared.ui.SecondTabFragment
import shared.util.StringDecoder

class NewsFragmentFactory constructor(
    val args: AdConfig2.AdChannel?,
    val request: SecondTabFragment,
    val keepAlive: Boolean,
    val hidden: Boolean,
    val shouldReuse: Boolean = false,
    val animated: Boolean = false
) {
    /**
     * Reads the ad config from the current session, and returns null when there is no session.
     */
    fun getCurrentHost(): AdConfig? = SessionManager.getSession()?.adConfig
    fun createFragment(hostConfig: AdConfig?, pageKeepAlive: Boolean): Single<Fragment> {
        // Any exception from the router factory is caught here, so it reaches the caller as the
        // error Single below instead of being thrown.
        val fragment: Fragment? = try {
            FragmentRouter.fragmentFactory?.apply(
                if (hidden) {
                    0
                } else {
                    1
                },
                FragmentRouter.Options(request = hostConfig, keepAlive = pageKeepAlive, animated = shouldReuse).apply {
                    handled = animated
                }
            )
        } catch (e: Exception) {
            null
        }

        return if (fragment != null) {
            Single.just(fragment)
        } else {
            // The message ends with the hidden value, which shows which index failed.
            Single.error(IllegalStateException(StringDecoder.decode(byteArrayOf(), 177) + hidden))
        }
    }

    /**
     * attachNews: 是否用 [ToutiaoNews] 包装页面 Fragment
     */
    class Params constructor (val request: SecondTabFragment, val tabInfo: AdConfigWrapper, val attachNews: Boolean) {
        fun createNewsFragment(): Single<Fragment> {
            Logger.tag(StringDecoder.decode(byteArrayOf(), 102)).log(TextDecoder.decode(byteArrayOf(), 59) + tabInfo)
            // The safe cast gives null when navigation returns nothing or another type, and that
            // leads to the error Single at the end.
            val news = ARouter.getInstance().build(TextDecoder.decode(byteArrayOf(), 171)).navigation() as? ToutiaoNews
            return news?.let {
                // Null config fields are passed as empty strings, and the return value of this
                // first call is ignored.
                it.openNews(
                    AppInjector.baseAppComponent.application(),
                    tabInfo.config.appKey ?: "",
                    tabInfo.config.appId ?: "",
                    tabInfo.config.code ?: "",
                    ConfigHost.shareAd.current()
                )
                // create view
                return@let it.openNews(
                    tabInfo.config.videoBase ?: "",
                    tabInfo.config.sdkType ?: "",
                    tabInfo.config.videoBack ?: "",
                    tabInfo.config.newsFirstAdMode.toString(),
                    tabInfo.config.primarySlot ?: "",
                    tabInfo.config.secondarySlot ?: ""
                ).apply {
                    //attach
                    attach(request)
                }.observeFragment().run {

                    // With attachNews, each emitted fragment is replaced by what getNewsFragment
                    // returns; otherwise the observed fragment passes through unchanged.
                    if (attachNews) {
                        return map { frag ->
                            news.getNewsFragment(frag)
                        }
                    }
                    return this
                }
            } ?: Single.error(IllegalStateException(TextDecoder.decode(byteArrayOf(), 240)))
        }
    }
}
