/*
 * Handles a Tag value in a fixed order. It caches the tag's meta in the shared cache, then builds
 * an ARouter route carrying the tag type and the fragment's cleanType as int extras. Last, only
 * for tag types 2, 3 and 4, it logs an analytics event whose label is picked from cleanType.
 */
package app.clean.fragment.callbacks

import app.analytics.events.AnalyticsReporter
import app.model.contact.Tag
import app.common.util.text.codec.StringCipher
import app.core.data.store.memory.cache.SharedDataCache
import com.alibaba.android.arouter.launcher.ARouter as Navigator
import com.vellafen.module.tx.TxCleanFragment
import kotlin.jvm.internal.Lambda
import text.crypt.StringDecoder

// Stores the tag's category, opens the target page and reports the tap for the fragment's clean type.
class NavigateLambda(@JvmField val fragment: TxCleanFragment) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(value: Any?) {
        with(value as Tag) {
            // Shared cache is created on first use.
            if (SharedDataCache.instance == null) {
                SharedDataCache.instance = SharedDataCache(null)
            }
            // meta!! throws if the tag has no meta, so in that case no navigation or event
            // happens.
            SharedDataCache.instance!!
                .put(
                    StringDecoder.decode(byteArrayOf(), 192),
                    meta!!
                )
            Navigator.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), 67)).withInt(
                    StringDecoder.decode(byteArrayOf(), 53),
                    type
                )
                .withInt(StringCipher.decode(byteArrayOf(),75), fragment.cleanType).navigation()
            // Other types navigate with no event. Branches differ only in the event name; labels
            // map cleanType 2 and 4 to their own strings and everything else to one default, so
            // type 3 with cleanType 5 gets the type-3 name plus the default label.
            when(type) {
                2 -> AnalyticsReporter.trackLogin(StringCipher.decode(byteArrayOf(),140),when (fragment.cleanType) {
                    2 -> StringCipher.decode(byteArrayOf(),6)
                    4 -> StringDecoder.decode(byteArrayOf(), 231)
                    else -> StringDecoder.decode(byteArrayOf(), 41)
                })
                3 -> AnalyticsReporter.trackLogin(StringDecoder.decode(byteArrayOf(), 181),when (fragment.cleanType) {
                    2 -> StringCipher.decode(byteArrayOf(),6)
                    4 -> StringDecoder.decode(byteArrayOf(), 231)
                    else -> StringDecoder.decode(byteArrayOf(), 41)
                })
                4 -> AnalyticsReporter.trackLogin(StringCipher.decode(byteArrayOf(),176),when (fragment.cleanType) {
                    2 -> StringCipher.decode(byteArrayOf(),6)
                    4 -> StringDecoder.decode(byteArrayOf(), 231)
                    else -> StringDecoder.decode(byteArrayOf(), 41)
                })
            }
        }
    }
}
