/*
 * Holds four nullable URL strings, one per connection kind, each field tagged with a key string
 * through the same annotation. Only wifiUrl can be read from outside the class. equals, hashCode
 * and toString all read the four fields together, so two instances match only when every URL
 * matches, and a null URL equals only another null.
 */
package app.media.config

import app.text.builder.result.StringFinisher
import app.text.strings.codec.primary.StringDecoder
import codec.cipher.StringCipher

class CdnUrls {
    @field:oOO00ooO.oooooOo0.o0ooo00O.oOo00O0.oooOOooO("wifi_url")
    var wifiUrl: String? = null
        private set

    @field:oOO00ooO.oooooOo0.o0ooo00O.oOo00O0.oooOOooO("3g_url")
    private var threeGUrl: String? = null

    @field:oOO00ooO.oooooOo0.o0ooo00O.oOo00O0.oooOOooO("4g_url")
    private var fourGUrl: String? = null

    @field:oOO00ooO.oooooOo0.o0ooo00O.oOo00O0.oooOOooO("5g_url")
    private var fiveGUrl: String? = null

    override fun equals(other: Any?): Boolean {
        return this === other || (other is CdnUrls)
                && wifiUrl == other.wifiUrl
                && threeGUrl == other.threeGUrl
                && fourGUrl == other.fourGUrl
                && fiveGUrl == other.fiveGUrl
    }

    override fun hashCode(): Int {
        // Each null field adds 0, so an instance with all four URLs null hashes to 0, and one with
        // only wifiUrl set hashes to that string's hash times 31 cubed.
        var result = wifiUrl?.hashCode() ?: 0
        result = 31 * result + (threeGUrl?.hashCode() ?: 0)
        result = 31 * result + (fourGUrl?.hashCode() ?: 0)
        result = 31 * result + (fiveGUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringCipher.decode(byteArrayOf(), 58)).append(wifiUrl)
            .append(StringDecoder.decode(byteArrayOf(), 227)).append(threeGUrl)
            .append(StringCipher.decode(byteArrayOf(), 129)).append(fourGUrl)
            .append(StringCipher.decode(byteArrayOf(), 232)).append(fiveGUrl)
        return StringFinisher.finishWithBytes(byteArrayOf(13), 36, builder)
    }

    companion object
}
