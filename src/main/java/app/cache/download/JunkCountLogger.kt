/*
 * Interceptor that, only for requests flagged retry, reads every junk row from the database and
 * logs how many there are, or logs the exception's message if the read throws.
 */
package app.cache.download

import android.util.Log
import app.util.codec.ByteStringDecoder
import com.vellafen.api.db.JunkDatabase
import common.text.StringDecoder

class JunkCountLogger : Interceptor2 {
    override fun intercept(chain: Interceptor2.Chain) {
        // Requests without retry set return here without touching the database.
        if (!chain.request.retry) {
            return
        }
        try {
            val junk = JunkDatabase.getInstance().junkDao().getAllItems()
            // A null item list logs as "null", since junk?.size is null and its toString gives
            // that text.
            Log.d(
                StringDecoder.decode(byteArrayOf(124, 104, 80, 69, 62, -92, 72), 28),
                StringDecoder.decode(byteArrayOf(-110, -65, -55, -65, -9), 3) +
                        junk?.size.toString()
            )
        } catch (e: Exception) {
            Log.d( ByteStringDecoder.Decoder.decode(byteArrayOf(71, -110, 4, 10, -42, -87, 6, -88), 59),
                StringDecoder.decode(byteArrayOf(116, -18, -38, -21, -50, 110, 84, -80), 228) + e.message
            )
        }
    }

    private companion object {
        val initText = StringDecoder.decode(byteArrayOf(-97, -77, -99, -33, 111, 91, 10, -46), 60)
    }
}
