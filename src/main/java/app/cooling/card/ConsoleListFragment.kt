/*
 * Supplies the settings a SceneLandingController subclass needs for a cleaner-category landing
 * scene: a stream config with two integer ranges, an icon resource, a batch of three timed tasks,
 * a scene item whose tip text has one styled highlight, and an extended exclusion list. Each
 * override builds new objects on every call, and the overrides share no state, so the order the
 * parent calls them in does not matter here.
 */
package app.cooling.card

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.common.codec.text.bytes.ByteStringDecoder
import core.text.MimeTypes
import app.media.config.Batch
import app.media.config.IntRange
import app.media.config.SceneItem
import app.media.config.StreamConfig
import app.media.config.Task
import app.scenes.landing.SceneLandingController
import codec.strings.StringDecoder
import com.vellafen.sceneslib.entity.SceneCategory
import kotlinx.coroutines.delay
import net.qandroidxh.mffctsccl.R

class ConsoleListFragment : SceneLandingController() {

    /**
     * The two IntRange values meet at 68, so the second range starts exactly where the first one
     * ends, at 68, and runs to 114.
     */
    override fun createLandingState(): StreamConfig {
        return StreamConfig(
            "",
            StringDecoder.decode(byteArrayOf(), 220),
            null,
            IntRange(0, 68),
            IntRange(68, 114)
        )
    }

    override fun getIconResId(): Int = R.drawable.ic_saving_function

    override fun getDetailInfo(): Batch {
        val jobs = ArrayList<Task>()
        // Each task suspends for 700 ms and then returns true, so the three tasks take about 2.1 s
        // if they run one after another.
        jobs.add(Task(StringDecoder.decode(byteArrayOf(), 123)) { delay(700); true })
        jobs.add(Task(ByteStringDecoder.decode(byteArrayOf(), 116)) { delay(700); true })
        jobs.add(Task(StringDecoder.decode(byteArrayOf(), 116)) { delay(700); true })
        return Batch(
            ByteStringDecoder.decode(byteArrayOf(), 116),
            "",
            jobs
        )
    }

    override fun buildLandingState(): SceneItem {
        val title = ByteStringDecoder.decode(byteArrayOf(), 129)
        val gameIcon = ByteStringDecoder.decode(byteArrayOf(), 43)
        val packageName = ByteStringDecoder.decode(byteArrayOf(), 173)
        val splashIconFilePath = StringDecoder.decode(byteArrayOf(), 86)
        val splashTextFilePath = StringDecoder.decode(byteArrayOf(), 85)
        val splashImageFilePath = StringDecoder.decode(byteArrayOf(), 255)
        val splashHotAreaIconFilePath = StringDecoder.decode(byteArrayOf(), 221)
        val category = SceneCategory.CLEANER
        val content = ByteStringDecoder.decode(byteArrayOf(), 129)
        val highlight = StringDecoder.decode(byteArrayOf(), 26)
        val highlightColor = Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 118))
        // The spans go on a copy of content, so indexes found in content line up directly with
        // buttonText.
        val buttonText = SpannableString(content)
        // Enlarge, colour and style the first occurrence of the highlight text
        if (highlightColor != 0) {
            val start = content.indexOf(highlight)
            if (start >= 0) {
                // For example, a highlight of length 4 found at index 10 gives the range 10 to 14,
                // with the end excluded.
                val end = start + highlight.length
                // The size is 30 dip because the flag is true, and 33 is
                // Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge of the range is
                // not styled.
                buttonText.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                MimeTypes.StringBuilderDecoder.setForegroundColor(highlightColor, buttonText, start, end, 33)
                MimeTypes.StringBuilderDecoder.setStyleSpan(1, buttonText, start, end, 33)
            }
        }
        // The id 22 is the same value that getExcludedIds adds to its list.
        return SceneItem(
            22,
            title,
            gameIcon,
            packageName,
            "",
            splashIconFilePath,
            splashTextFilePath,
            splashImageFilePath,
            splashHotAreaIconFilePath,
            category = category,
            tip = buttonText
        )
    }

    override fun getExcludedIds(): MutableList<Int> {
        // The ids are appended without checking for duplicates, so if the parent list already
        // holds 22 or 2, that id appears twice.
        val ids = super.getExcludedIds()
        ids.addAll(listOf(22, 2))
        return ids
    }
}
