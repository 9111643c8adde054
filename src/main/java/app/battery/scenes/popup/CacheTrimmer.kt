/*
 * Scans a cache source, keeps the found entries and a running total, and builds a scene whose text
 * shows that total in color and bold. prepare fills entries and totalBytes through
 * cacheStore.scan, then rewrites the scene's description and tag using buildLabel and
 * buildSummary. The first settings action deletes the kept entries and lowers totalBytes by the
 * same amounts, so it has nothing to delete until prepare has run. isAvailable reads the shared
 * totalBytes, so it reflects the latest prepare or delete.
 */
package app.battery.scenes.popup

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import app.data.dao.ChannelGroup
import app.data.dao.NamedAction
import app.data.dao.TextItem
import app.ads.errors.NewsTypes
import app.scene.registry.SceneModule
import app.lib.common.base.util.format.EncodedStringHelperC as SizeFormatter
import app.media.model.Category
import app.media.scan.query.PathScanner
import app.media.scan.task.source.base.BaseTask
import app.util.crypt.core.strings.StringCipher
import app.util.text.core.builders.TextHelpers
import codec.strings.StringDecoder
import kotlinx.coroutines.delay

class CacheTrimmer : SceneModule() {

    /**
     * Built only on first access, which is the first prepare or delete action, not when the module
     * is constructed.
     */
    val cacheStore: BaseTask by lazy {
        PathScanner(
            StringCipher.decode(
                byteArrayOf(),
                51
            ),
            StringCipher.decode(
                byteArrayOf(),
                65
            )
        )
    }
    val entries = mutableListOf<Category>()
    /**
     * Sum of each entry's updatedAt value, not a count of entries.
     */
    var totalBytes: Long = 0L

    /**
     * Text is built from totalBytes as it is at creation, which is 0 before any prepare; prepare
     * replaces description and tag later.
     */
    override fun createScene(): TextItem {
        return TextItem(
            1,
            StringDecoder.decode(
                byteArrayOf(),
                222
            ),
            StringCipher.decode(
                byteArrayOf(),
                200
            ),
            "",
            StringCipher.decode(
                byteArrayOf(),
                69
            ),
            buildLabel(),
            StringCipher.decode(
                byteArrayOf(),
                193
            ),
            StringDecoder.decode(
                byteArrayOf(),
                52
            ),
            buildSummary()
        ).apply { position = 19; value = "" }
    }

    override fun getSettings(): ChannelGroup {
        return ChannelGroup(
            StringCipher.decode(
                byteArrayOf(),
                109
            ),
            "",
            mutableListOf(
                NamedAction(
                    label = StringCipher.decode(
                        byteArrayOf(),
                        109
                    ),
                    action = {
                        entries.forEach { cacheStore.delete(it); totalBytes -= it.updatedAt }
                        delay(700); true
                    }
                ),
                NamedAction(
                    label = StringDecoder.decode(
                        byteArrayOf(),
                        70
                    ),
                    action = { delay(700); true }
                ),
                NamedAction(
                    label = StringDecoder.decode(
                        byteArrayOf(),
                        33
                    ),
                    action = { delay(700); true }
                )
            )
        )
    }

    override fun getIconResId(): Int {
        return NewsTypes.news_icon_pop_qq
    }

    /**
     * 20971520 is 20 × 1024 × 1024, so the scene is offered only when the total exceeds 20 MiB.
     */
    override fun isAvailable(any: Any?): Boolean {
        return totalBytes > 20971520L
    }

    override suspend fun prepare(any: Any?): Boolean {
        return try {
            // Clearing first keeps a repeated prepare from counting entries twice.
            entries.clear()
            totalBytes = 0L
            cacheStore.scan { entry ->
                entries.add(entry)
                totalBytes += entry.updatedAt
            }
            getScene().description = buildLabel()
            getScene().tag = buildSummary()
            true
        } catch (e: Exception) {
            false
        }
    }

    fun buildLabel(): CharSequence {
        // Number and unit are joined into one string, and that exact string is later searched for
        // in the finished text so it can be highlighted.
        val totalRaw = SizeFormatter.formatNumber(totalBytes) +
            SizeFormatter.formatUnit(totalBytes)
        val builder = StringBuilder()
        TextHelpers.appendLiteralTo(
            byteArrayOf(),
            138,
            builder,
            totalRaw
        )
        val rawText = TextHelpers.finishWithSuffix(
            byteArrayOf(),
            41,
            builder
        )

        return highlight(
            rawText,
            arrayOf(totalRaw.toString()),
            Color.parseColor(StringCipher.decode(byteArrayOf(), 177))
        )
    }

    fun buildSummary(): CharSequence {
        val totalRaw = SizeFormatter.formatNumber(totalBytes) +
            SizeFormatter.formatUnit(totalBytes)
        val builder = StringBuilder()
        TextHelpers.appendLiteral(
            byteArrayOf(),
            120,
            builder,
            totalRaw
        )
        val rawText = TextHelpers.finishWithLiteral(
            byteArrayOf(),
            117,
            builder
        )

        return highlight(
            rawText,
            arrayOf(totalRaw.toString()),
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 130))
        )
    }

    /**
     * Styles only the first occurrence of each token, and skips a token that is absent; a color of
     * 0 returns the text unstyled. For example, a token starting at index 5 with length 6 gets
     * spans from 5 up to, but not including, 11.
     */
    private fun highlight(text: String, tokens: Array<String>, color: Int): CharSequence {
        val spannable = SpannableString(text)
        if (color != 0) {
            tokens.forEach { token ->
                val start = text.indexOf(token)
                if (start >= 0) {
                    TextHelpers.setColorSpan(color, spannable, start, start + token.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    TextHelpers.setStyleSpan(Typeface.BOLD, spannable, start, start + token.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        return spannable
    }

    companion object {
        init {
            // Decoded once when the class is loaded; the result is not used.
            StringCipher.decode(byteArrayOf(), 247)
        }
    }
}
