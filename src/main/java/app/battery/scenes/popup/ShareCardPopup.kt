/*
 * Scans media through a path-based source, storing every reported Category in items and adding
 * each one's updatedAt to totalBytes. It then builds two styled texts that embed the formatted
 * total, with the total highlighted. prepare() must run first, because createScene(), the text
 * builders and isAvailable() all read the shared totalBytes. The settings group offers three
 * delayed actions. Only the first changes state: it deletes the collected items and subtracts
 * their sizes.
 */
package app.battery.scenes.popup

import android.graphics.Color
import android.text.SpannableString
import app.codec.bytes.ByteStringDecoder
import app.codec.text.StringBuilderDecoder
import app.data.dao.ChannelGroup
import app.data.dao.NamedAction
import app.data.dao.TextItem
import app.media.model.Category
import app.media.scan.query.PathScanner
import app.media.scan.task.source.base.BaseTask as MediaSource
import app.news.R
import app.scene.registry.SceneModule
import app.lib.common.base.util.format.EncodedStringHelperC as SizeFormatter
import codec.strings.StringDecoder
import kotlinx.coroutines.delay

class ShareCardPopup : SceneModule() {

    /**
     * Running sum of updatedAt over scanned items. prepare() resets it and the first settings
     * action lowers it.
     */
    private var totalBytes: Long = 0

    /**
     * Created on first use, which is either the scan in prepare() or the delete action.
     */
    private val cache: MediaSource by lazy { PathScanner(StringDecoder.decode(byteArrayOf(), 250), StringDecoder.decode(byteArrayOf(), 80)) }
    /**
     * Filled by prepare() and walked by the first settings action to pick what gets deleted.
     */
    private val items: MutableList<Category> = mutableListOf()

    companion object {
        init {
            // Runs the decoder once when the class is loaded.
            StringDecoder.decode(byteArrayOf(), 75)
        }
    }

    /**
     * Formats totalBytes as number plus unit and inserts it into a decoded template. Only the
     * first occurrence of the value is styled, so a 6-character value found at index 6 is styled
     * over [6, 12). If the template lacks the value, the text comes back unstyled.
     */
    fun buildSummaryText(): CharSequence {
        val valueText = SizeFormatter.formatNumber(totalBytes) + SizeFormatter.formatUnit(totalBytes)
        val builder = StringBuilder()
        StringBuilderDecoder.appendDecodedValue(byteArrayOf(), 189, builder, valueText)
        val content = StringBuilderDecoder.buildDecodedValue(byteArrayOf(), 234, builder)
        // Color.parseColor throws IllegalArgumentException on a malformed string. prepare()
        // catches this, but createScene() does not.
        val color = Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 135))
        val keys = arrayOf<String?>(valueText)
        val text = SpannableString(content)
        // Highlights each key in the content with the color and bold style
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = content.indexOf(key)
                    if (start < 0) {
                        return text
                    }
                    StringBuilderDecoder.setColorSpan(color, text, start, key.length + start, 33)
                    StringBuilderDecoder.setStyleSpan(1, text, start, key.length + start, 33)
                }
            }
        }
        return text
    }

    /**
     * Builds the text the same way as buildSummaryText() but with its own template and color.
     * prepare() stores the result in the scene's tag.
     */
    fun buildDetailText(): CharSequence {
        val valueText = SizeFormatter.formatNumber(totalBytes) + SizeFormatter.formatUnit(totalBytes)
        val builder = StringBuilder()
        StringBuilderDecoder.appendDecodedText(byteArrayOf(), 108, builder, valueText)
        val content = StringBuilderDecoder.buildDecodedText(byteArrayOf(), 126, builder)
        val color = Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 156))
        val keys = arrayOf<String?>(valueText)
        val text = SpannableString(content)
        // Highlights each key in the content with the color and bold style
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = content.indexOf(key)
                    if (start < 0) {
                        return text
                    }
                    StringBuilderDecoder.setColorSpan(color, text, start, key.length + start, 33)
                    StringBuilderDecoder.setStyleSpan(1, text, start, key.length + start, 33)
                }
            }
        }
        return text
    }

    /**
     * Clearing first keeps repeated calls from adding to old totals. Any exception returns false
     * and may leave a partial list and total.
     */
    override suspend fun prepare(intent: Any?): Boolean {
        try {
            items.clear()
            totalBytes = 0
            cache.scan { item ->
                items.add(item)
                totalBytes += item.updatedAt
            }
            // Set after the scan so the texts show the new total.
            getScene().description = buildSummaryText()
            getScene().tag = buildDetailText()
        } catch (e: Exception) {
            return false
        }
        return true
    }

    /**
     * Both texts use the current totalBytes, so calling this before prepare() shows a zero total.
     */
    override fun createScene(): TextItem {
        return TextItem(1, ByteStringDecoder.decode(byteArrayOf(), 187), StringDecoder.decode(byteArrayOf(), 129), "", ByteStringDecoder.decode(byteArrayOf(), 66), buildSummaryText(), StringDecoder.decode(byteArrayOf(), 93), ByteStringDecoder.decode(byteArrayOf(), 119), buildDetailText()).also {
            it.position = 11
            it.value = ""
        }
    }

    override fun getIconResId(): Int {
        return R.drawable.news_icon_pop_wechat
    }

    override fun getSettings(): ChannelGroup {
        return ChannelGroup(
            ByteStringDecoder.decode(byteArrayOf(), 187),
            "",
            mutableListOf<NamedAction>().also {
                it.add(NamedAction(ByteStringDecoder.decode(byteArrayOf(), 251)) {
                    // Example: items of 15 MB and 10 MB give a total of 25 MB, which drops to 0
                    // after deletion, so isAvailable() then returns false.
                    items.forEach { item ->
                        cache.delete(item)
                        totalBytes -= item.updatedAt
                    }
                    // Each action suspends for 700 ms and then reports success.
                    delay(700L)
                    true
                })
                it.add(NamedAction(ByteStringDecoder.decode(byteArrayOf(), 17)) {
                    delay(700L)
                    true
                })
                it.add(NamedAction(StringDecoder.decode(byteArrayOf(), 227)) {
                    delay(700L)
                    true
                })
            })
    }

    // Shown only when more than 20 MB were found
    override fun isAvailable(data: Any?): Boolean {
        // The threshold is 20,971,520 bytes, and a total of exactly that returns false.
        return totalBytes > 20L * 1024 * 1024
    }

}
