/*
 * Handles an ad result by logging it behind a decoded prefix and passing its status to the
 * fragment's status callback. For status ordinal 3 it also gives the ad container a white
 * background.
 */
package app.ad.unlock.event

import app.ad.loader2.NetworkSpeedScene.AdResult
import app.ads.errors.ColorResources
import app.ad.module.databinding.UlLayoutUnlockRedPackPlusBinding
import app.coroutine.work.Dispatcher2
import app.media.model.ResultCallback2
import core.text.StringDecoder

class UnlockEventHandler(val fragment: UnlockRedPackFragment) : ResultCallback2<AdResult> {
    override fun accept(arg: AdResult) {
        val result = arg
        Dispatcher2.logger.log(StringDecoder.decode(byteArrayOf(), 113) + result)
        fragment.statusCallback.accept(result.status)
        // The cast needs the fragment's binding to be the plus layout binding. Any other binding
        // type throws ClassCastException.
        if (result.status.ordinal == 3) {
            (fragment.getBinding() as UlLayoutUnlockRedPackPlusBinding).adContainer.setBackgroundResource(ColorResources.OpenColorWhite)
        }
    }
}
