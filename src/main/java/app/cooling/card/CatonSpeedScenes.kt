/*
 * Sets up a scene landing controller: a landing stream with three back-to-back progress ranges, an
 * icon, a batch of three timed tasks, a landing item with styled stats text, and extra excluded
 * ids. Each task suspends for 700 ms and reports true. The first two tasks also start a
 * StorageCleaner through the shared PageCache, each with its own scanner and priority.
 */
package app.cooling.card

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.common.text.codec.impl.TextDecoder
import app.storage.files.StorageCleaner
import app.cache.PageCache
import app.scenes.clean.task.scan.query.CacheScanner
import app.media.scan.query.InstalledAppScanner
import app.scenes.core.DrawableIds
import app.media.config.Batch
import app.scenes.core.config.ProgressRange
import app.media.config.SceneItem
import app.media.config.StreamConfig
import app.media.config.Task
import app.scenes.landing.SceneLandingController
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlinx.coroutines.delay
import strings.codec.StringDecoder

class CatonSpeedScenes : SceneLandingController() {
    override fun createLandingState(): StreamConfig {
        // The ranges run end to end (0–40, 40–80, 80–94), each starting where the one before ends,
        // so the last phase stops at 94 rather than 100.
        return StreamConfig(
            "",
            StringDecoder.decode(byteArrayOf(), 43),
            ProgressRange(0, 40),
            ProgressRange(40, 80),
            ProgressRange(80, 94)
        )
    }

    override fun getIconResId(): Int {
        return DrawableIds.ic_slowoptimization_function
    }

    override fun getDetailInfo(): Batch {
        // Tasks are added in the order listed and handed to Batch as one list.
        val tasks = ArrayList<Task>()

        // Task 1
        tasks.add(Task(StringDecoder.decode(byteArrayOf(), 244)) {
            val pageCache = PageCache.getInstance()
            val manager = StorageCleaner.Builder().apply {
                setPriority(16)
                setEntries(arrayListOf(InstalledAppScanner()))
                listener = null
            }
            // The trailing lambda is empty and the builder's listener is null, so nothing here
            // observes the cleaner's progress or result.
            pageCache.launchOnPage(StorageCleaner(manager)) {}
            delay(700)
            // The task reports true whatever the cleaner did, after a fixed 700 ms pause.
            true
        })

        // Task 2
        tasks.add(Task(TextDecoder.decode(byteArrayOf(), 15)) {
            val pageCache = PageCache.getInstance()
            val manager = StorageCleaner.Builder().apply {
                setPriority(1)
                setEntries(arrayListOf(CacheScanner()))
                listener = null
            }
            pageCache.launchOnPage(StorageCleaner(manager)) {}
            delay(700)
            true
        })

        // Task 3
        tasks.add(Task(StringDecoder.decode(byteArrayOf(), 1)) {
            // This task does no work beyond the pause.
            delay(700)
            true
        })

        return Batch(StringDecoder.decode(byteArrayOf(), 18), "", tasks)
    }

    override fun buildLandingState(): SceneItem {
        val id = 16
        val title = TextDecoder.decode(byteArrayOf(), 124)

        val desc = StringDecoder.decode(byteArrayOf(), 143)

        val item = ScenesManager.getInstance().isFeatureEnabled()
        // The feature flag from ScenesManager picks which of the two decoded values becomes navId.
        val navId = if (item) TextDecoder.decode(byteArrayOf(), 55) else TextDecoder.decode(byteArrayOf(), 126)
        
        val buttonText = ""
        val backgroundImg = StringDecoder.decode(byteArrayOf(), 61)
        
        val rightPkg = TextDecoder.decode(byteArrayOf(), 40)
        val centerPkg = TextDecoder.decode(byteArrayOf(), 195)

        val leftPrefix = StringDecoder.decode(byteArrayOf(), 145)
        val midText = StringDecoder.decode(byteArrayOf(), 233)
        val highlightText = TextDecoder.decode(byteArrayOf(), 63)
        
        // Decode highlight color
        val colorHex = StringDecoder.decode(byteArrayOf(), 219)
        // Color.parseColor throws IllegalArgumentException if the decoded string is not a valid
        // color, so a bad value fails the whole build.
        val color = android.graphics.Color.parseColor(colorHex)

        val statsBuilder = SpannableString(midText)
        // A color of 0 (fully transparent) skips all styling and leaves midText plain.
        if (color != 0) {
            // indexOf finds only the first match and returns -1 if there is none. With midText
            // "abc" and highlightText "b", the spans cover index 1 up to 2.
            var idx = midText.indexOf(highlightText)
            if (idx >= 0) {
                // The true flag makes 30 a size in dip, not pixels.
                statsBuilder.setSpan(AbsoluteSizeSpan(30, true), idx, idx + highlightText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                statsBuilder.setSpan(ForegroundColorSpan(color), idx, idx + highlightText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                statsBuilder.setSpan(StyleSpan(Typeface.BOLD), idx, idx + highlightText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        
        return SceneItem(id, title, desc, navId, buttonText, backgroundImg, rightPkg, centerPkg, leftPrefix, null, 0L, null, statsBuilder, false)
    }

    override fun getExcludedIds(): MutableList<Int> {
        // The list from super is changed in place and returned. Duplicates are not filtered, so an
        // id such as 16 appears twice if super already holds it.
        val ids = super.getExcludedIds()
        val extras = listOf(16, 10, 1, 8)
        ids.addAll(extras)
        return ids
    }
}
