/*
 * Supplies the antivirus landing scene by overriding SceneLandingController hooks: an icon, a
 * stream config with two progress ranges, a batch of three timed tasks, the scene item and the
 * excluded ids. The scene item is built with id 23, and the same id is appended to the parent's
 * excluded list. The item's tip is a SpannableString in which one highlighted substring gets size,
 * colour and bold spans.
 */
package app.cooling.card

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.scenes.lib.DrawableIds
import app.media.config.Batch
import app.scenes.lib.config.ProgressRange
import app.media.config.SceneItem
import app.media.config.StreamConfig
import app.media.config.Task
import app.scenes.landing.SceneLandingController
import app.util.codec.text.core.TextDecoder
import codec.strings.StringDecoder
import com.vellafen.sceneslib.entity.SceneCategory
import kotlinx.coroutines.delay

class AntivirusScenes : SceneLandingController() {

    override fun getIconResId(): Int = DrawableIds.ic_antivirus_function

    // ==================== 详情配置实现 ====================

    override fun createLandingState(): StreamConfig {
        // The ranges share the boundary 63, so sectionA runs from 0 to 63 and sectionB carries on
        // from 63 to 93.
        val sectionA = ProgressRange(0, 63)
        val sectionB = ProgressRange(63, 93)
        return StreamConfig(
            "",
            StringDecoder.decode(byteArrayOf(), 204),
            null,
            sectionA,
            sectionB
        )
    }

    override fun getDetailInfo(): Batch {
        val tasks = ArrayList<Task>().apply {
            // Each task suspends for 700 ms and then returns true, so the three tasks take about
            // 2.1 seconds if they run one after another.
            add(Task(TextDecoder.decode(byteArrayOf(), 102)) { delay(700); true })
            add(Task(TextDecoder.decode(byteArrayOf(), 231)) { delay(700); true })
            add(Task(TextDecoder.decode(byteArrayOf(), 35)) { delay(700); true })
        }
        return Batch(
            TextDecoder.decode(byteArrayOf(), 5),
            "",
            tasks
        )
    }

    override fun buildLandingState(): SceneItem {
        val title = TextDecoder.decode(byteArrayOf(), 196)
        val subtitle = StringDecoder.decode(byteArrayOf(), 80)
        val card1Title = TextDecoder.decode(byteArrayOf(), 95)
        val card1Desc = StringDecoder.decode(byteArrayOf(), 69)
        val button1Title = StringDecoder.decode(byteArrayOf(), 228)
        val button1Desc = TextDecoder.decode(byteArrayOf(), 140)
        val card2Title = StringDecoder.decode(byteArrayOf(), 156)

        val category = SceneCategory.CLEANER
        val questionDescription = StringDecoder.decode(byteArrayOf(), 119)
        // 高亮显示的文字
        val highlightText = TextDecoder.decode(byteArrayOf(), 71)
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, which
        // would abort building the scene item.
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 58))
        val descriptionSpannable = SpannableString(questionDescription)
        // A parsed value of 0 (fully transparent black) skips all styling and leaves the tip as
        // plain text.
        if (color != 0) {
            val startIndex = questionDescription.indexOf(highlightText)
            // indexOf returns -1 when the highlight is absent, leaving the tip unstyled; only the
            // first occurrence is styled.
            if (startIndex >= 0) {
                // The end is exclusive, so a 5-character highlight found at index 10 spans 10 to
                // 15; the size span set here is 30 dp because its second argument is true.
                val endIndex = startIndex + highlightText.length
                // 放大字号
                descriptionSpannable.setSpan(
                    AbsoluteSizeSpan(30, true),
                    startIndex,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The colour and bold spans cover the same range as the size span.
                descriptionSpannable.setSpan(
                    ForegroundColorSpan(color),
                    startIndex,
                    startIndex + highlightText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                descriptionSpannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndex,
                    startIndex + highlightText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // Id 23 here matches the id that getExcludedIds appends.
        val sceneItem = SceneItem(
            23,
            title,
            subtitle,
            card1Title,
            "",
            card1Desc,
            button1Title,
            button1Desc,
            card2Title,
            category = category,
            tip = descriptionSpannable
        )

        return sceneItem
    }

    override fun getExcludedIds(): MutableList<Int> {
        // The parent's list is extended in place, so 23 is added after the parent's ids and is not
        // checked for duplicates.
        val list = super.getExcludedIds() as MutableList<Int>
        val excluded = listOf(23)
        list.addAll(excluded)
        return list
    }
}
