/*
 * A suspend function object that finds the config store for the referenced entry and the fragment
 * slot id, has the store build a Fragment, then wraps it in an AdLoader that is bound to the store
 * and started. A missing store throws AdsException code 14, and a missing fragment throws code 15.
 */
package app.ads.load.coroutine

import androidx.fragment.app.Fragment
import app.ads.core.api.remote.bean.AdBeans
import app.ads.core.sdk.loader.AdLoader
import app.ads.core.sdk.loader.FragmentAdConfig
import app.ads.core.sdk.provider.ElementListener
import app.ads.core.sdk.provider.registry.ConfigStore
import app.ads.core.sdk.provider.registry.StoreLookup
import app.core.di.AppComponentHolder as ComponentHolder
import com.tz.gg.pipe.AdsException
import kotlin.jvm.internal.Ref

@Suppress("SpellCheckingInspection")
class FragmentAdLambda(
    val entryRef: Ref.ObjectRef<AdBeans.ConfigEntry>
) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        val slotId: String = FragmentAdConfig.slotId
        // entryRef.element is read only when the lambda runs, so it uses whatever entry the ref
        // holds at that moment.
        val store: ConfigStore = StoreLookup.find(StoreLookup.Request(entryRef.element, slotId))
            ?: run {
                // Undo the chained XOR of the message bytes
                val bytes = byteArrayOf()
                // The loop runs from the end backwards so each byte is XORed with its predecessor
                // before that predecessor changes.
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 47).toByte()
                throw AdsException(14, String(bytes, Charsets.UTF_8))
            }
        val fragment: Fragment = store.createFragment(entryRef.element, ElementListener(entryRef.element))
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
        // The loader gets the same slot id that was used for the store lookup.
        loader.setSlotId(slotId)
        store.bindLoader(loader)
        loader.start()
    }
}
