/*
 * On each message, logs a line and launches AdRefresher.loadAd in a coroutine on OOO0O0.oOo00O0_4.
 * It then schedules the next refresh after AdRefresher.getIntervalMillis.
 */
package app.ads.close

import OO0OOO0.oOo00O0.OOO0O0
import android.os.Handler
import android.os.Message
import app.feature.main.ads.logging.ConfigStore
import app.util.strings.codec.bytes.StringDecoder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object AdCloseMessageHandler : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {

        ConfigStore.createSecondary().info(StringDecoder.decode(byteArrayOf(), 2))

        GlobalScope.launch(OOO0O0.oOo00O0_4) {
            AdRefresher.loadAd()
        }

        // This runs as soon as launch returns, without waiting for loadAd to finish.
        AdRefresher.scheduleRefresh(AdRefresher.getIntervalMillis())

        return true
    }

}
