/*
 * Receives an AdInfo through the callback and gives it a fresh FullNativeAdHolder as its extra. It
 * then stores the dialog's username and password as a pair, but only when both are non-null and
 * non-empty.
 */
package ads.dialog

import app.media.model.ResultCallback2
import ad.status.cache.AdInfo
import app.ads.holder.FullNativeAdHolder

class CredentialsConsumer<T>(val dialog: AdDialogFragment) : ResultCallback2<T> {
    override fun accept(obj: T) {
        val cacheStoreHandle = obj as AdInfo
        cacheStoreHandle.extra = FullNativeAdHolder()
        val str = AdDialogFragment.getArgs(dialog).username
        val str2 = AdDialogFragment.getArgs(dialog).password
        if (!str.isNullOrEmpty() && !str2.isNullOrEmpty()) {
            cacheStoreHandle.putPair(str, str2)
        }
    }
}
