/*
 * Holds one ad entry's dpId, url, taskId and model strings under oooOOooO tags. The first three
 * default to empty strings. model starts from a decoded value, so an entry the data does not fill
 * still carries that model.
 */
package app.ads.config.remote.response.ad

import app.util.strings.codec.bytes.ByteStringDecoder
import codec.strings.StringDecoder
import oOO00ooO.oooooOo0.o0ooo00O.oOo00O0.oooOOooO

class AdItem {
    @field:oooOOooO(value = "dpId")
    val dpId = ""

    @field:oooOOooO(value = "url")
    val url = ""

    @field:oooOOooO(value = "taskid")
    val taskId = ""

    @field:oooOOooO(value = "model")
    val model = StringDecoder.decode(byteArrayOf(-25), 215)

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(31), 47)
            ByteStringDecoder.decode(byteArrayOf(), 206)
            ByteStringDecoder.decode(byteArrayOf(), 54)
        }
    }
}
