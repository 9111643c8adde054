/*
 * Reports a failure: it records the current time as the session's last update, broadcasts an
 * analytics event whose single property is chosen by the throwable's type, then starts a session
 * job and logs the error on it with a decoded message. The event name is rebuilt by chained XOR
 * before broadcasting. The HTTP and API-response branches also carry the failing status code. As a
 * function object, it can be passed wherever a (Throwable) -> Unit handler is expected.
 */
package app.config.online

import android.net.ParseException
import app.ads.config.remote.EventDispatcher
import app.util.text.codec.strings.StringCodec
import com.google.gson.JsonParseException
import com.tz.gg.appproxy.config.ApiResponseException
import java.net.ConnectException
import java.net.UnknownHostException
import org.json.JSONException
import retrofit2.HttpException
import support.text.StringDecoder
import tracking.core.event.props.eventPropertiesOf

object ExceptionReporter : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        // The time is stamped first, so it is already recorded if any later step throws.
        SessionManager.lastUpdated.set(System.currentTimeMillis())

        // Each byte is restored by XOR with the one before it, last to first.
        val keyBytes = byteArrayOf()
        for (index in 5 downTo 1) {
            keyBytes[index] = (keyBytes[index].toInt() xor keyBytes[index - 1].toInt()).toByte()
        }
        // The first byte has no predecessor, so it is XORed with a fixed constant instead.
        keyBytes[0] = (126 xor keyBytes[0].toInt()).toByte()
        val key = String(keyBytes, Charsets.UTF_8)
        val value = Dispatcher2.value

        // Branches are tried in order and the first matching type wins; any type not listed falls
        // to the else branch with a fixed pair.
        val prop = when (error) {
            is HttpException -> eventPropertiesOf(
                StringCodec.decode(byteArrayOf(), 237) to error.code().toString()
            )
            is JsonParseException -> eventPropertiesOf(
                StringDecoder.decode(byteArrayOf(), 247) to StringCodec.decode(byteArrayOf(), 149)
            )
            is JSONException -> eventPropertiesOf(
                StringDecoder.decode(byteArrayOf(), 0) to StringCodec.decode(byteArrayOf(), 150)
            )
            is ParseException -> eventPropertiesOf(
                StringDecoder.decode(byteArrayOf(), 11) to StringDecoder.decode(byteArrayOf(), 107)
            )
            is ConnectException -> eventPropertiesOf(
                StringCodec.decode(byteArrayOf(), 191) to StringDecoder.decode(byteArrayOf(), 26)
            )
            is UnknownHostException -> eventPropertiesOf(
                StringCodec.decode(byteArrayOf(), 79) to StringDecoder.decode(byteArrayOf(), 192)
            )
            is ApiResponseException -> eventPropertiesOf(
                StringCodec.decode(byteArrayOf(), 194) to
                    StringCodec.decode(byteArrayOf(), 249) + error.respCode
            )
            else -> eventPropertiesOf(
                StringCodec.decode(byteArrayOf(), 215) to StringCodec.decode(byteArrayOf(), 246)
            )
        }

        // The event is broadcast before the session job starts, so it does not depend on the job's
        // logging.
        EventDispatcher.broadcast(key, prop)
        val job = SessionManager.startSessionJob()

        // Same chained XOR decoding as above, over a longer message.
        val messageBytes = byteArrayOf()
        for (index in 11 downTo 1) {
            messageBytes[index] = (messageBytes[index].toInt() xor messageBytes[index - 1].toInt()).toByte()
        }
        messageBytes[0] = (messageBytes[0].toInt() xor 164).toByte()
        job.logError(error, String(messageBytes, Charsets.UTF_8))
    }
}
