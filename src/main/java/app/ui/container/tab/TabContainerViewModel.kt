/*
 * Picks and builds the content fragment for a tab and reports the outcome as a TaggedValue.
 * loadData runs loadDataSync in the view model's coroutine scope and passes its result to a
 * callback. loadDataSync looks up the tab by type, chooses one of two builders by the tab's type,
 * and turns every refusal into a Flowable.error rather than throwing. At the end it waits for the
 * first emitted fragment, so success, an empty source and any error each become one result: code 0
 * with the fragment, or code 1 without one.
 */
package app.ui.container.tab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.ads.config.remote.ThrottleHelper
import app.ads.config.remote.AppProxy
import app.ads.config.remote.response.ad.AdConfig
import app.ads.config.remote.response.ad.AdConfig2
import app.ads.config.remote.response.ad.AdConfigWrapper
import app.base.core.frame.base.BaseActivity
import app.base.core.frame.base.BaseApp
import app.base.core.util.log.LogUtil
import app.base.status.limit.ThrottleStatus
import app.media.model.ResultCallback2
import app.media.model.TaggedValue
import app.navigation.ItemMapper
import app.navigation.NavigationTarget
import app.navigation.NewsFragmentFactory
import app.navigation.VideoMapper
import app.security.text.codec.impl.StringCodec
import app.tabs.TabNavigator
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.thrid.kuaishou.KuaiShouVideo
import io.reactivex.rxjava3.core.Flowable
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.awaitFirstOrNull
import support.text.StringDecoder
import support.viewmodel.BaseViewModel

class TabContainerViewModel : BaseViewModel() {
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 223)
        }
    }

    /** Loads the page of tab [type] and hands the result to [callback]. */
    fun loadData(context: FragmentActivity, type: String, callback: ResultCallback2<TaggedValue<*>>) {
        // The coroutine belongs to viewModelScope, so if the view model is cleared before loading
        // finishes, the callback is never called.
        viewModelScope.launch { callback.accept(loadDataSync(context, type)) }
    }

    /**
     * Gives code 1 for an unknown tab, an empty source or any failure, and code 0 only when a
     * fragment is emitted; the caller reads the code and label and takes the fragment from the
     * payload.
     */
    suspend fun loadDataSync(
        context: FragmentActivity,
        type: String,
    ): TaggedValue<Fragment> {
        val tab = TabNavigator.findTabByType(type)

        // An unknown type returns at once, before any fragment source is built.
        if (tab == null) {
            return TaggedValue(
                code = 1, label = StringDecoder.decode(byteArrayOf(), 106),
            )
        }

        // Each branch yields a Flowable instead of throwing, so the single try/catch at the end is
        // the one place where failures become code 1.
        val fragmentSource: Flowable<Fragment> = when (tab.type) {
            StringDecoder.decode(byteArrayOf(), 47) -> run {
                // When AppProxy.isReady() returns true, this branch does no further work.
                if (AppProxy.isReady()) {
                    return@run Flowable.error<Fragment>(
                        IllegalStateException(StringCodec.decode(byteArrayOf(), 186))
                    )
                }

                // The factory is built once and reused for its args, host, request and keepAlive
                // in every step below.
                val factory = NewsFragmentFactory(tab, context, true, false)

                if (factory.args != null) {
                    val sdkType = factory.args.type

                    // This test fails only when args has no sdkType and its type differs from the
                    // decoded value; for example, a null sdkType with a matching type passes
                    // through.
                    if (sdkType.isNullOrEmpty() && factory.args.type != StringCodec.decode(byteArrayOf(), 68)) {
                        LogUtil.warn("${StringDecoder.decode(byteArrayOf(), 44)}${factory.args.type}")

                        // message is decoded in place
                        val bytes = byteArrayOf()
                        var index = 29
                        while (index >= 1) {
                            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                            index--
                        }
                        bytes[0] = (bytes[0].toInt() xor 218).toByte()

                        return@run Flowable.error<Fragment>(
                            IllegalStateException(String(bytes, Charsets.UTF_8))
                        )
                    }
                }

                // The three limit checks run in a fixed order and the first that holds wins, so
                // only one report call with 13 is made per load. Reordering them changes which
                // report and log entry are made, but each returns the same limitMessage error.
                if (ThrottleHelper.isSupported(BaseApp.baseAppComponent.context())) {
                    ThrottleHelper.reportLaunch(13)

                    LogUtil.warn(StringDecoder.decode(byteArrayOf(), 2) + ThrottleStatus.launchInfo())

                    return@run Flowable.error<Fragment>(IllegalStateException(ThrottleStatus.limitMessage()))
                }

                if (ThrottleHelper.isFeatureEnabled()) {
                    ThrottleHelper.reportResume(13)

                    LogUtil.warn(StringDecoder.decode(byteArrayOf(), 33) + ThrottleStatus.resumeInfo())

                    return@run Flowable.error<Fragment>(IllegalStateException(ThrottleStatus.limitMessage()))
                }

                if (ThrottleHelper.isRegionBlocked()) {
                    ThrottleHelper.reportEvent(13)

                    LogUtil.warn(StringDecoder.decode(byteArrayOf(), 108) + ThrottleStatus.eventInfo())

                    return@run Flowable.error<Fragment>(IllegalStateException(ThrottleStatus.limitMessage()))
                }

                // A host with a non-empty sdkType is used first; the args-based fallback below is
                // reached only when there is no host or its sdkType is null or empty.
                val host = factory.getCurrentHost()

                if (host != null && !host.sdkType.isNullOrEmpty()) {
                    return@run when {
                        // Only a host with isSdkTypeMatch goes through Params with an
                        // AdConfigWrapper; the isSdkType and else arms make the same
                        // createFragment call.
                        host.isSdkTypeMatch -> {
                            NewsFragmentFactory.Params(factory.request, AdConfigWrapper(host), factory.keepAlive)
                                .createNewsFragment()
                        }

                        host.isSdkType -> {
                            factory.createFragment(host, factory.keepAlive)
                        }

                        else -> {
                            factory.createFragment(host, factory.keepAlive)
                        }
                    }.toFlowable()
                }

                // The fallback takes args with a non-empty sdkType or a type equal to the decoded
                // value, and builds from a fresh AdConfig whose only field set here is sdkType.
                if (factory.args != null &&
                    (!factory.args.sdkType.isNullOrEmpty() ||
                        factory.args.type == StringCodec.decode(byteArrayOf(), 161))
                ) {
                    LogUtil.info(StringDecoder.decode(byteArrayOf(), 245))

                    val config = AdConfig()
                        .apply {
                            sdkType = StringCodec.decode(byteArrayOf(), 252)
                        }

                    return@run factory.createFragment(config, factory.keepAlive).toFlowable()
                }

                // No host and no usable args ends here; host?.sdkType puts "null" into the message
                // when there is no host.
                Flowable.error<Fragment>(
                    IllegalStateException("${StringDecoder.decode(byteArrayOf(), 163)}${host?.sdkType}]")
                )
            }

            StringCodec.decode(byteArrayOf(), 124) -> run {
                // NavigationTarget is built from a BaseActivity, so any other FragmentActivity
                // fails before anything else is checked.
                if (context !is BaseActivity) {
                    return@run Flowable.error<Fragment>(
                        IllegalStateException(StringDecoder.decode(byteArrayOf(), 66))
                    )
                }

                val optionsTarget = NavigationTarget(context, tab)

                // A null options object is reported as a NullPointerException, while the type
                // mismatch below uses IllegalStateException.
                if (optionsTarget.options == null) {
                    LogUtil.warn(StringCodec.decode(byteArrayOf(), 46))

                    // message is decoded in place
                    val bytes = byteArrayOf()
                    var index = 29
                    while (index >= 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                        index--
                    }
                    bytes[0] = (bytes[0].toInt() xor 218).toByte()

                    return@run Flowable.error<Fragment>(NullPointerException(String(bytes, Charsets.UTF_8)))
                }

                // Only options of the one decoded type go on to the video pipeline; any other type
                // is logged and refused.
                if (optionsTarget.options.type != StringCodec.decode(byteArrayOf(), 193)) {
                    LogUtil.warn("${StringDecoder.decode(byteArrayOf(), 205)}${optionsTarget.options.type}")

                    // message is decoded in place
                    val bytes = byteArrayOf()
                    var index = 29
                    while (index >= 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                        index--
                    }
                    bytes[0] = (bytes[0].toInt() xor 218).toByte()

                    return@run Flowable.error<Fragment>(IllegalStateException(String(bytes, Charsets.UTF_8)))
                }

                // The same three limit checks run in the same order as in the first branch, but
                // report with 4 instead of 13.
                if (ThrottleHelper.isSupported(BaseApp.baseAppComponent.context())) {
                    ThrottleHelper.reportLaunch(4)

                    LogUtil.warn(StringDecoder.decode(byteArrayOf(), 6) + ThrottleStatus.launchInfo())

                    return@run Flowable.error<Fragment>(IllegalStateException(ThrottleStatus.limitMessage()))
                }

                if (ThrottleHelper.isFeatureEnabled()) {
                    ThrottleHelper.reportResume(4)

                    LogUtil.warn(StringDecoder.decode(byteArrayOf(), 163) + ThrottleStatus.resumeInfo())

                    return@run Flowable.error<Fragment>(IllegalStateException(ThrottleStatus.limitMessage()))
                }

                if (ThrottleHelper.isRegionBlocked()) {
                    ThrottleHelper.reportEvent(4)

                    LogUtil.warn(StringCodec.decode(byteArrayOf(), 22) + ThrottleStatus.eventInfo())

                    return@run Flowable.error<Fragment>(IllegalStateException(ThrottleStatus.limitMessage()))
                }

                // The ARouter lookup is cast with as?, so a null result or an object of another
                // type both lead to the error below.
                val videoAction = (ARouter
                    .getInstance()
                    .build(StringDecoder.decode(byteArrayOf(), 225))
                    .navigation() as? KuaiShouVideo)
                    ?: return@run Flowable.error<Fragment>(
                        IllegalStateException(StringDecoder.decode(byteArrayOf(), 248))
                    )

                // The pipeline starts from exactly one options object, and the next step sees only
                // what the route handler's mapper produces from it. VideoMapper also gets the
                // target and the looked-up video object before ItemMapper runs.
                Flowable
                    .just(optionsTarget.options)
                    .oooOOooO(optionsTarget.route.handler.mapper())
                    .oo0oo0(VideoMapper<AdConfig2.AdChannel, Fragment>(optionsTarget, videoAction))
                    .oo0oo0(ItemMapper)
            }

            else -> {
                // Any other tab type is refused with an error instead of an empty source, so it
                // still reaches the catch below.
                Flowable.error<Fragment>(IllegalStateException(StringCodec.decode(byteArrayOf(), 89)))
            }
        }

        return try {
            // awaitFirstOrNull stops at the first fragment and cancels the rest; errors from the
            // source are rethrown here and caught below.
            val data = fragmentSource.awaitFirstOrNull()

            // Only a non-null first element counts as success; a source that completes without
            // emitting gives code 1.
            if (data != null) {
                TaggedValue(
                    code = 0, label = StringCodec.decode(byteArrayOf(), 15), payload = data
                )
            } else {
                TaggedValue(
                    code = 1,
                    label = StringDecoder.decode(
                        byteArrayOf(111, -27, 69, -83, 16, -83, 72, -20, 93, -75, 1, -92),
                        138,
                    ),
                )
            }
        } catch (e: Throwable) {
            // Every Throwable, including the Flowable.error values built above, ends as code 1
            // with no payload after its stack trace is printed.
            e.printStackTrace()

            TaggedValue(
                code = 1, label = StringCodec.decode(byteArrayOf(), 33)
            )
        }
    }
}
