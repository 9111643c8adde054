/*
 * Holds one ad configuration read by Gson, keeping every field as text, including the news
 * settings that are numbers. The getters parse those strings into a flag and three ints, falling
 * back to fixed defaults when the text is missing or not a number. toString prints the raw
 * strings.
 */
package app.ads.config.remote.response.ad

import com.google.gson.annotations.SerializedName
import com.toolkit.strings.codec.core.StringDecoder

class AdConfig {
    /**
     * Gson fills each field from the JSON key named in SerializedName, and a key absent from the
     * JSON leaves the initial value in place.
     */
    @SerializedName("sdkType")
    var sdkType: String = ""

    @SerializedName("appid")
    var appId: String = ""

    @SerializedName("code")
    var code: String = ""

    @SerializedName("appkey")
    var appKey: String = ""

    @SerializedName("list_msg")
    var listMsg: String = ""

    @SlotKey("s1")
    var primarySlot: String = ""

    @SlotKey("t1")
    var secondarySlot: String = ""

    @SerializedName("video_back")
    var videoBack: String = ""

    @SerializedName("video_base")
    var videoBase: String = ""

    @SerializedName("related_msg")
    var relatedMsg: String = ""

    @SerializedName("useNewsAd")
    private var useNewsAdFlag: String = StringDecoder.decode(byteArrayOf(), 161)

    @SerializedName("newsFirstAd")
    private var newsFirstAdValue: String = StringDecoder.decode(byteArrayOf(), 185)

    @SerializedName("newsAdInterval")
    private var newsAdIntervalValue: String = guard.strings.StringDecoder.decode(byteArrayOf(), 40)

    @SerializedName("newsFont")
    private var newsFontValue: String = guard.strings.StringDecoder.decode(byteArrayOf(), 5)

    /**
     * Both SDK checks compare sdkType exactly, with case counting, against a fixed decoded value,
     * and each uses a different value.
     */
    val isSdkType: Boolean
        get() = sdkType == StringDecoder.decode(byteArrayOf(), 210)

    val isSdkTypeMatch: Boolean
        get() = sdkType == StringDecoder.decode(byteArrayOf(), 125)

    /**
     * Only text that parses to 1 enables news ads, so "1" gives true while "0", "yes" or empty
     * text give false.
     */
    val isNewsAdEnabled: Boolean
        get() = (useNewsAdFlag.toIntOrNull() ?: 0) == 1

    /**
     * Text that is not a number yields 1, so "2" gives 2 and "x" gives 1.
     */
    val newsFirstAdMode: Int
        get() = newsFirstAdValue.toIntOrNull() ?: 1

    /**
     * This parses the same way with a fallback of 3, so "5" gives 5 and "" gives 3.
     */
    val newsAdInterval: Int
        get() = newsAdIntervalValue.toIntOrNull() ?: 3

    val newsFont: Int
        get() = newsFontValue.toIntOrNull() ?: 1

    override fun toString(): String {
        // The output prints the raw news strings, not the parsed getters, so a value that is not a
        // number still shows as stored.
        return guard.strings.StringDecoder.decode(
            byteArrayOf(),
            73
        ) + sdkType + StringDecoder.decode(byteArrayOf(), 133) + appId + StringDecoder.decode(
            byteArrayOf(),
            143
        ) + useNewsAdFlag + guard.strings.StringDecoder.decode(
            byteArrayOf(),
            30
        ) + newsFirstAdValue + guard.strings.StringDecoder.decode(
            byteArrayOf(),
            171
        ) + newsAdIntervalValue + guard.strings.StringDecoder.decode(
            byteArrayOf(),
            170
        ) + newsFontValue + ']'
    }

    companion object {
        // Decoded once when the class loads; the results are not kept.
        init {
            guard.strings.StringDecoder.decode(byteArrayOf(), 60)
            guard.strings.StringDecoder.decode(byteArrayOf(), 153)
            StringDecoder.decode(byteArrayOf(), 9)
        }
    }
}
