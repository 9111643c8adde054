/*
 * Maps an ApiResponse to its AdConfig payload. A code of 200 starts a GlobalScope sync and returns
 * the data. Any other code throws an ApiResponseException that carries the code and message.
 */
package app.config.online

import app.util.text.codec.bytes.ByteStringDecoder
import com.tz.gg.appproxy.config.ApiResponseException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class ResponseMapper<T, R>(val result: Ref.ObjectRef<Any?>) :
    oo0o0oo0.oOo00O0.oOo00O0.o0ooo00O.ooOooo0o<ApiResponse<AdConfig?>, AdConfig> {

    override fun apply(t: ApiResponse<AdConfig?>): AdConfig {
        if (t.code == 200) {
            // The launched Job is kept in the shared ref, so another holder of that ref can wait
            // for the sync.
            result.element = GlobalScope.launch {
                ConfigResponseSync.sync(t)
            }
            // If a 200 response has null data, this line throws a NullPointerException.
            return t.data!!
        }
        // Decodes an obfuscated literal in place
        val bs = byteArrayOf()
        var i1 = 23
        while (i1 >= 1) {
            val i = i1 - 1
            bs[i1] = (bs[i1].toInt() xor bs[i].toInt()).toByte()
            i1 = i
        }
        bs[0] = (103.toByte().toInt() xor bs[0].toInt()).toByte()
        // A null message is passed to the exception as an empty string.
        throw ApiResponseException(
            StringBuilder().append(String(bs, Charsets.UTF_8)).append(' ').append(t.code).append(ByteStringDecoder.decode(byteArrayOf(), 90)).append(t.message).toString(),
            t.code,
            t.message ?: ""
        )
    }
}
