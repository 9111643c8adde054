/*
 * Defines a scene controller with a camera-function icon, a fixed initial stream config, and a
 * batch of three check steps. Each step simply waits 700 ms and reports success. It also builds a
 * landing item whose tip text has one keyword enlarged and styled with a parsed colour, and it
 * adds id 6 to the parent's excluded ids.
 */
package app.cooling.card

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import com.app.sceneslib.DrawableIds
import app.media.config.Batch
import app.media.config.SceneItem
import app.media.config.StreamConfig
import app.media.config.Task
import com.app.sceneslib.config.ValueRange
import app.scenes.landing.SceneLandingController
import com.common.text.span.SpanHelper
import kotlinx.coroutines.delay

class CameraCheckScenes : SceneLandingController() {

    /**
     * The expression body builds a new StreamConfig on every call, with a value range of 0 to 35
     * and both nullable slots left null.
     */
    override fun createLandingState() = StreamConfig(
        "",
        oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 58),
        null,
        ValueRange(0, 35),
        null
    )

    override fun getIconResId(): Int = DrawableIds.ic_camera_function


    /**
     * Steps are added to the list in a fixed order. Each lambda calls the suspending delay, so it
     * must run inside a coroutine. None of the steps can report failure.
     */
    override fun getDetailInfo(): Batch {

        // 每个检查步骤只延时 700ms 后返回成功
        val stepsDataList = ArrayList<Task>()
        stepsDataList.add(
            Task(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 58)) {
                delay(700)
                true
            }
        )
        stepsDataList.add(
            Task(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 98)) {
                delay(700)
                true
            }
        )
        stepsDataList.add(
            Task(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 11)) {
                delay(700)
                true
            }
        )

        return Batch(
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 63),
            "",
            stepsDataList
        )
    }

    override fun buildLandingState(): SceneItem {
        val speedInfo = oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 129)
        val memoryInfo = oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 69)
        val taskText = oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 147)
        val triggerText = oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 148)
        val traceInfo = oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 36)
        val unit = oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 202)
        val tipText = oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 133)
        val highlightContent = oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 54)
        val highlightKeyword = oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 63)
        // Color.parseColor throws IllegalArgumentException on a malformed string. A parsed value
        // of 0 skips all styling, leaving the tip as plain text.
        val highlightColor = Color.parseColor(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 142))

        // 将关键字放大、着色并加粗
        val triggerHighlight = SpannableString(highlightContent)
        if (highlightColor != 0) {
            // indexOf returns -1 when the keyword is absent, so no span is set. For example, a
            // keyword of length 3 found at index 4 gives end 7 and styles characters 4 to 6.
            val start = highlightContent.indexOf(highlightKeyword)
            if (start >= 0) {
                val end = highlightKeyword.length + start
                // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not
                // styled. The true argument makes 30 a dp size.
                triggerHighlight.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                SpanHelper.applyColorSpan(
                    highlightColor, triggerHighlight, start,
                    highlightKeyword.length + start, 33
                )
                SpanHelper.applyStyleSpan(1, triggerHighlight, start, highlightKeyword.length + start, 33)
            }
        }

        // The first argument, 6, is the same id that getExcludedIds adds.
        return SceneItem(
            6,
            speedInfo,
            memoryInfo,
            taskText,
            "",
            triggerText,
            traceInfo,
            unit,
            tipText,
            tip = triggerHighlight
        )
    }

    override fun getExcludedIds(): MutableList<Int> {
        // The cast does not copy, so 6 is appended to the very list the parent returned.
        val result = super.getExcludedIds() as MutableList<Int>
        result.addAll(
            listOf(6)
        )

        return result
    }
}
