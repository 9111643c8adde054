/*
 * Maps an ApiResponse to its ReportStats payload when the code is 200, and otherwise throws
 * ApiResponseException carrying the code and message.
 */
package app.auth.token

import app.config.online.ApiResponse
import app.config.online.ReportStats
import app.text.cipher.impl.core.StringDecoder
import com.tz.gg.appproxy.config.ApiResponseException
import oo0o0oo0.oOo00O0.oOo00O0.o0ooo00O.ooOooo0o

object ResponseUnwrapper : ooOooo0o<ApiResponse<ReportStats>, ReportStats> {
    override fun apply(response: ApiResponse<ReportStats>): ReportStats {
        return if (response.code == 200) response.data!!
        else throw ApiResponseException(buildString {
            // Decodes the message prefix in place.
            val bs = byteArrayOf()
            for (i in 23 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (103 xor bs[0].toInt()).toByte()
            append(String(bs, Charsets.UTF_8))
            append(" ")
            // The text reads prefix, space, code, separator, message; a null message appends the
            // text null here, while the exception's own message argument falls back to an empty
            // string.
            append(response.code)
            append(StringDecoder.decode(byteArrayOf(), 132))
            append(response.message)
        }, response.code, response.message ?: "")
    }
}
