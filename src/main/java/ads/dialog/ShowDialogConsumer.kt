/*
 * Reacts to each AdResult delivered for the ad dialog. It logs the result and dismisses the dialog
 * if its host activity is finishing or destroyed; otherwise it forwards the result to the dialog's
 * resultCallback and updates the UI by status ordinal. Ordinal 3 hides the ad view, marks the ad
 * as shown and wires the close button; ordinal 4 disables closing on a PageHost activity; ordinals
 * 6 and 7 end the dialog.
 */
package ads.dialog

import android.view.View
import app.media.model.ResultCallback2
import app.ad.core.loader2.base.result.AdResult
import ad.status.cache.AdInfo
import app.crash.LogUtils
import app.page.base.PageHost
import app.text.decode.cipher.impl.StringDecoder

class ShowDialogConsumer<T>(val dialog: AdDialogFragment) : ResultCallback2<T> {
    override fun accept(obj: T) {
        @Suppress("UNCHECKED_CAST")
        val adResult = obj as AdResult<AdInfo>

        // Decodes an inline byte sequence by chained XOR.
        val bs = byteArrayOf()
        for (i1 in 5 downTo 1) {
            bs[i1] = (bs[i1].toInt() xor bs[i1 - 1].toInt()).toByte()
        }
        bs[0] = (207 xor bs[0].toInt()).toByte()
        LogUtils.logDebug(
            StringDecoder.decode(byteArrayOf(), 49),
            String(bs, Charsets.UTF_8) + StringDecoder.decode(byteArrayOf(), 139) + adResult
        )

        val activity = dialog.activity

        // A null activity passes this check, so the result is still forwarded and the UI updated.
        if ((activity != null && activity.isFinishing) || (activity != null && activity.isDestroyed)) {
            dialog.dismissAllowingStateLoss()
            return
        }

        // Forwarding comes before the status switch, so the outer callback also sees terminal
        // results.
        val callback = dialog.resultCallback
        callback?.accept(adResult)

        // Dispatches on the ordinal of the result status.
        when (adResult.status.ordinal) {
            3 -> {
                val adView = dialog.binding.adView
                adView.visibility = View.GONE

                AdDialogFragment.getArgs(dialog).adShown = true
                dialog.binding.closeButton.setOnClickListener(DismissClickListener(dialog))
            }
            4 -> {
                (activity as? PageHost)?.setCloseEnabled(false)
            }
            6, 7 -> {
                // Clearing the callback stops any later results reaching this consumer from being
                // forwarded.
                dialog.resultCallback = null
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
