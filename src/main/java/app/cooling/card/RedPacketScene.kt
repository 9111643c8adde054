/*
 * Supplies a landing scene whose confirm step shows an envelope test screen and whose main dialog
 * shows a red packet screen, each placed into the caller's container view. Its landing item uses
 * id 19, which it also adds to the inherited exclusion list. The item's texts are decoded anew on
 * every buildLandingState call, so each call gives a fresh item.
 */
package app.cooling.card

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.media.model.ResultCallback2
import app.media.config.DownloadTask
import app.media.config.SceneItem
import app.scenes.landing.SceneLandingController
import app.award.dialog.RedPacketFragment
import app.crash.FragmentNavigator
import app.support.codec.core.bytes.ByteStringDecoder
import app.support.text.helper.TextHelper
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment
import security.strings.StringDecoder

class RedPacketScene : SceneLandingController() {
    lateinit var downloadTasks: List<DownloadTask>

    override fun getIconResId(): Int {
        return DrawableIds.ic_redpacket_function
    }

    override fun getExcludedIds(): MutableList<Int> {
        val list = super.getExcludedIds()
        // The same id as the SceneItem built below; nothing stops a duplicate if the inherited
        // list already holds it.
        list.addAll(mutableListOf(19))
        return list
    }

    override fun showConfirmDialog(
        act: FragmentActivity,
        container: ViewGroup,
        finishCallback: ResultCallback2<Boolean>,
    ) {
        val fragment = EnvelopeTestFragment()
        // The outcome reaches the caller only through this callback; nothing here reads it.
        fragment.finishCallback = finishCallback
        FragmentNavigator.showFragment(act.supportFragmentManager, fragment, container.id, "")
    }

    /**
     * The style argument is ignored, so every style shows the same fragment.
     */
    override fun showSceneDialog(act: FragmentActivity, container: ViewGroup, style: ScenesLandingStyle) {
        FragmentNavigator.showFragment(act.supportFragmentManager, RedPacketFragment(), container.id, "")
    }

    override fun buildLandingState(): SceneItem {
        val text = StringDecoder.decode(byteArrayOf(), 239)
        val highlight = StringDecoder.decode(byteArrayOf(), 149)
        // Color.parseColor throws IllegalArgumentException on an unparseable string, so a bad
        // value fails the whole build.
        val color = Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 125))
        val spannedText = SpannableString(text)
        // Enlarge, colour and embolden the part of the text that matches the highlight
        if (color != 0) {
            // Only the first occurrence gets styled.
            val start = text.indexOf(highlight)
            if (start >= 0) {
                // End is exclusive, so for text "abcXYZ" and highlight "XYZ" the spans cover 3
                // until 6.
                val end = highlight.length + start
                // The size is 30 dip, and flag 33 is Spanned.SPAN_INCLUSIVE_INCLUSIVE.
                spannedText.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                TextHelper.setColorSpan(color, spannedText, start, highlight.length + start, 33)
                TextHelper.setStyleSpan(1, spannedText, start, highlight.length + start, 33)
            }
        }
        // The appended number is drawn from 10 to 20 inclusive, so it can change on each build.
        return SceneItem(
            19,
            StringDecoder.decode(byteArrayOf(), 183),
            ByteStringDecoder.decode(byteArrayOf(), 136),
            ByteStringDecoder.decode(byteArrayOf(), 211),
            StringDecoder.decode(byteArrayOf(), 252),
            ByteStringDecoder.decode(byteArrayOf(), 23),
            StringDecoder.decode(byteArrayOf(), 93),
            TextHelper.appendDecoded(
                byteArrayOf(),
                98,
                StringBuilder()
                    .append(StringDecoder.decode(byteArrayOf(), 111))
                    .append((10..20).random()),
            ),
            ByteStringDecoder.decode(byteArrayOf(), 221),
            tip = spannedText,
        )
    }
}
