/*
 * Holds one window message as Gson reads it from JSON, with serialized names mapping the message
 * fields onto properties. Texts and icons sit in nullable backing fields behind non-null getters,
 * which turn null into an empty string or, for the cleaning texts, into decoded default text. The
 * companion holds two decoded category strings.
 */
package com.tz.gg.appproxy.config.bean

import java.io.Serializable
import cipher.strings.StringDecoder
import com.google.gson.annotations.SerializedName
import com.support.strings.decode.core.ByteStringDecoder

class WinMsg : Serializable {

    companion object {
        @JvmField
        val CATE_HOME = ByteStringDecoder.decode(byteArrayOf(), 16)

        // Decoded in place from an XOR-chained byte array.
        val CATE_UNLOCK: String = byteArrayOf().let { bytes ->
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (77 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }

    @SerializedName("msgId")
    var id: String = ""

    @SerializedName("msgType")
    var cateType: String = ""

    /**
     * A JSON null is stored here as null, which the getter below turns into an empty string.
     */
    @SerializedName("icon1")
    var _icon1Uri: String? = ""
    val icon1Uri: String
        get() = _icon1Uri.orEmpty()

    @SerializedName("text1")
    var _text1: String? = ""
    val text1: String
        get() = _text1.orEmpty()

    @SerializedName("icon2")
    var _icon2Uri: String? = ""
    val icon2Uri: String
        get() = _icon2Uri.orEmpty()

    @SerializedName("text2")
    var _text2: String? = ""
    val text2: String
        get() = _text2.orEmpty()

    @SerializedName("btnText")
    var _btnText1: String? = ""
    val btnText1: String
        get() = _btnText1.orEmpty()

    @SerializedName("per")
    var percent: String = StringDecoder.decode(byteArrayOf(), 52)

    /**
     * Starts as null so that the getter can substitute its decoded default when no value was set.
     */
    @SerializedName("finshMsg")
    var _cleanAfterText: String? = null
    val cleanAfterText: String
        get() = _cleanAfterText ?: StringDecoder.decode(byteArrayOf(), 233)

    @SerializedName("loadingMsg")
    var _cleaningText: String? = null
    val cleaningText: String
        get() = _cleaningText ?: ByteStringDecoder.decode(byteArrayOf(), 25)
}
