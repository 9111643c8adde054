/*
 * Reacts to ad status updates. A null status is ignored, ordinal 3 notifies an event, ordinals 6
 * and 7 each invoke the supplied action, and any other ordinal does nothing.
 */
package app.ad.action

import app.ads.config.remote.EventDispatcher
import app.media.model.ResultCallback2
import app.util.text.codec.bytes.ByteStringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusCallback(val action: () -> Unit) : ResultCallback2<AdStatus> {

    override fun accept(t: AdStatus?) {
        if (null == t) {
            return
        }

        when(t.ordinal) {
            3 -> {
                EventDispatcher.instance.notify(ByteStringDecoder.decode(byteArrayOf(), 80))
            }

            6,
            7 -> {
                action.invoke()
            }
        }
    }
}
