package ads.fragment.load

import app.core.di.AppComponentHolder as AppComponents
import app.ads.guard.SessionManager
import app.share.keys.ShareIntentBuilder
import app.share.keys.ShareTargets
import app.flow.router.FragmentRouter
import app.flow.router.RouteRequest
import app.ads.config.remote.response.ad.SettingsConfig
import app.util.text.codec.strings.StringCipher
import com.tz.gg.pipe.AdsException
import common.text.TextCodec
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class AdFragmentLoader(
    private val host: AdLoader,
    private val itemState: SettingsConfig.ConfigEntry,
    private val placementRef: Ref.ObjectRef<String>,
    private val loaderRef: Ref.ObjectRef<SettingsConfig>,
    private val reporter: AdsRefreshGate.AdResultReporter
) {

    fun load() {
        val placement = placementRef.element
        val copyTarget = ShareTargets.COPY_TARGET
        val limitTriggered =
            loaderRef.element.adMode == StringCipher.decode(byteArrayOf(), 38)
        val request = RouteRequest(
            flow = itemState,
            pageName = copyTarget,
            path = placement,
            keepAlive = limitTriggered
        )
        val receiver = FragmentRouter.createFragment(request)
        if (receiver == null) {
            host.logger.e("${StringCipher.decode(byteArrayOf(), 136)}${itemState.placementId}${TextCodec.decode(byteArrayOf(), 70)}")
            throw AdsException(51, "${TextCodec.decode(byteArrayOf(), 101)}${itemState.placementId}")
        }
        val requestCallback = FragmentCallback(itemState)
        val fragment = receiver.newFragment(itemState, requestCallback)
        if (fragment == null) {
            host.logger.e("${TextCodec.decode(byteArrayOf(), 165)}${itemState.placementId}${StringCipher.decode(byteArrayOf(), 34)}")
            throw AdsException(61, "${StringCipher.decode(byteArrayOf(), 202)}${itemState.placementId}")
        }
        // Each byte is XOR-chained with the one before it; the first uses a fixed key.
        val suffix = byteArrayOf()
        for (i in 17 downTo 1) {
            suffix[i] = (suffix[i].toInt() xor suffix[i - 1].toInt()).toByte()
        }
        suffix[0] = (suffix[0].toInt() xor 89).toByte()
        host.logger.i("${StringCipher.decode(byteArrayOf(), 160)}${itemState.placementId} ${String(suffix, Charsets.UTF_8)}")

        val baseAppComponent = AppComponents.baseAppComponent
        val listener = ShareIntentBuilder(
            baseAppComponent.getApplication(),
            fragment
        ).apply {
            setChannel(copyTarget)
        }
        receiver.setListener(listener)
        listener.startShare()
        SessionManager.getInstance().scope.launch {
            reporter.onSyncSuccess()
        }
    }
}
