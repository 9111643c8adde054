/*
 * Gson model for one news entry, read from short JSON keys. Calling formatDate afterwards fills
 * the two transient fields, tags and date, from the parsed item id and timestamp.
 */
package app.ads.errors

import com.crypto.codec.text.core.StringCodec
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import util.text.StringDecoder

open class NewsItem {
    @SerializedName("f")
    var format: String = ""

    @SerializedName("u")
    var url: String = ""

    @SerializedName("t")
    var title: String = ""

    @SerializedName("p")
    var timestamp: String = ""

    @SerializedName("i")
    var itemId: String = ""

    @SerializedName("cmt_num")
    var commentCount: String = ""

    @SerializedName("display")
    var display: String = ""

    /**
     * Nullable, unlike the other fields, so an explicit null in the JSON can be stored.
     */
    @SerializedName("c")
    var category: String? = ""

    /**
     * Gson skips transient fields, so date and tags are only ever set by formatDate.
     */
    @Transient
    var date: String = ""

    @Transient
    var tags: List<String>? = null

    fun formatDate() {
        // An empty itemId leaves tags as it was, which is null on a fresh instance.
        itemId.takeIf { it.isNotEmpty() }?.let {
            val tagList = it.split(*charArrayOf())
            if (tagList.isNotEmpty()) tags = tagList
        }
        // timestamp is in seconds; the date is left unchanged when it is not a number
        val sec = timestamp.toLongOrNull()
        // A value of "90" becomes 90000 milliseconds before it is wrapped in a Date.
        val date2 = sec?.times(1000L)?.let { Date(it) }
        date2?.let {
            val sdf = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 95))
            date = sdf.format(it)
        }
    }

    companion object {
        init {
            StringCodec.decode(byteArrayOf(), 204)
            StringCodec.decode(byteArrayOf(), 210)
            StringCodec.decode(byteArrayOf(), 166)
            StringDecoder.decode(byteArrayOf(), 2)
        }
    }
}
