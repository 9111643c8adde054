package app.ads.load.coroutine

import androidx.fragment.app.Fragment
import app.ads.config.remote.response.ad.SettingsConfig as AdBeans
import app.share.keys.ShareIntentBuilder as AdLoader
import app.share.keys.ShareTargets as FragmentAdConfig
import ads.fragment.load.FragmentCallback as ElementListener
import app.flow.router.FragmentFactory as ConfigStore
import app.flow.router.FragmentRouter as StoreLookup
import app.flow.router.RouteRequest
import app.core.di.AppComponentHolder as ComponentHolder
import com.tz.gg.pipe.AdsException
import kotlin.jvm.internal.Ref

@Suppress("SpellCheckingInspection")
class FragmentAdLambda(
    val entryRef: Ref.ObjectRef<AdBeans.ConfigEntry>
) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        val slotId: String = FragmentAdConfig.COPY_TARGET
        val store: ConfigStore = StoreLookup.createFragment(RouteRequest(entryRef.element, slotId))
            ?: run {
                // Undo the chained XOR of the message bytes
                val bytes = byteArrayOf()
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 47).toByte()
                throw AdsException(14, String(bytes, Charsets.UTF_8))
            }
        val fragment: Fragment = store.newFragment(entryRef.element, ElementListener(entryRef.element))
            ?: run {
                // Undo the chained XOR of the message bytes
                val bytes = byteArrayOf()
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 161).toByte()
                throw AdsException(15, String(bytes, Charsets.UTF_8))
            }
        val loader: AdLoader = AdLoader(ComponentHolder.baseAppComponent.application(), fragment)
        loader.setChannel(slotId)
        store.setListener(loader)
        loader.startShare()
    }
}
