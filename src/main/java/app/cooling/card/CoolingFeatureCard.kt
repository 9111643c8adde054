/*
 * Supplies a cooling scene's pieces to the parent SceneLandingController: a landing config, an
 * icon, a content item, an extended exclusion list and a confirmation step. Every text value comes
 * from a decoder call with a numeric argument. The content's tip is a SpannableString in which the
 * first occurrence of a highlight fragment is styled.
 */
package app.cooling.card

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.DrawableIds
import app.autosize2.ByteStringDecoder
import app.cleanup.viewmodel.CoolDownFragment
import app.codec.StringDecoder
import app.crash.FragmentNavigator
import app.media.config.SceneItem
import app.media.config.SpanRange
import app.media.config.StreamConfig
import app.media.model.ResultCallback2
import app.scenes.landing.SceneLandingController
import core.text.MimeTypes

/**
 * 降温功能卡片控制器：提供卡片的着陆页配置、图标、内容与确认对话框。
 */
class CoolingFeatureCard : SceneLandingController() {

    /**
     * 着陆页配置：一个解码后的文本及两段文字区间。
     */
    override fun createLandingState(): StreamConfig = StreamConfig(
        "",
        ByteStringDecoder.decode(byteArrayOf(), 140),
        null, SpanRange(0, 0x42), SpanRange(0x42, 0x5C)
    )

    override fun getIconResId(): Int = DrawableIds.ic_cooling_function

    /**
     * 构建卡片内容；正文中的指定片段会被放大、着色并加粗。
     */
    override fun buildLandingState(): SceneItem {
        // The decoded values are passed positionally to SceneItem below, so their order here must
        // match its parameter order.
        val showStartupNotification = ByteStringDecoder.decode(byteArrayOf(), 0x1B)
        val showNotificationBar = ByteStringDecoder.decode(byteArrayOf(), 0x1B)
        val pkgUsage = ByteStringDecoder.decode(byteArrayOf(), 0xC2)
        val showLimitedBackground = ByteStringDecoder.decode(byteArrayOf(), 44)
        val output = StringDecoder.decode(byteArrayOf(), 105)
        val showAppDescription = StringDecoder.decode(byteArrayOf(), 105)
        val secondaryInfo = ByteStringDecoder.decode(byteArrayOf(), 108)
        val extraInfo = StringDecoder.decode(byteArrayOf(), 184)
        val details = StringDecoder.decode(byteArrayOf(), 54)
        val highlightText = StringDecoder.decode(byteArrayOf(), 152)

        val colorHigh = ByteStringDecoder.decode(byteArrayOf(), 0x71)
        // Color.parseColor throws IllegalArgumentException for an unrecognised color string, which
        // would abort building the item.
        val highlightColor = Color.parseColor(colorHigh)

        // 正文中第一次出现的高亮片段：放大字号、着色、加粗
        val spannableContent = SpannableString(details)
        // A parsed value of 0 (fully transparent black) skips all styling and leaves the tip
        // plain.
        if (highlightColor != 0) {
            // indexOf returns -1 when the fragment is absent, so no span is applied, and only the
            // first match is ever styled.
            val start = details.indexOf(highlightText)
            if (start >= 0) {
                // The end index is exclusive: a start of 4 and a fragment length of 3 covers
                // characters 4 to 6, at 30 density-independent pixels.
                spannableContent.setSpan(AbsoluteSizeSpan(30, true), start, start + highlightText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Color and bold use the same range and flags, so all three styles cover exactly
                // the same characters.
                MimeTypes.StringBuilderDecoder.setForegroundColor(highlightColor, spannableContent, start, start + highlightText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                MimeTypes.StringBuilderDecoder.setStyleSpan(Typeface.BOLD, spannableContent, start, start + highlightText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        return SceneItem(
            2,
            showStartupNotification,
            showNotificationBar,
            pkgUsage,
            showLimitedBackground,
            output,
            showAppDescription,
            secondaryInfo,
            extraInfo,
            tip = spannableContent
        )
    }

    /**
     * 在父类列表基础上追加 2 和 13。
     */
    override fun getExcludedIds(): MutableList<Int> = (super.getExcludedIds() as MutableList<Int>).apply {
        // The values are appended to the parent's list in place, and any already present are kept
        // as duplicates.
        addAll(arrayOf(2, 13).asList())
    }

    /**
     * 弹出 [CoolDownFragment]，放入 [contentView] 对应的容器中。
     */
    override fun showConfirmDialog(activity: FragmentActivity, contentView: ViewGroup, loadingCallback: ResultCallback2<Boolean>) {
        val fragment = CoolDownFragment.newInstance(loadingCallback)
        // The fragment is placed in the container whose id is taken from contentView.
        FragmentNavigator.showFragment(activity.supportFragmentManager, fragment, contentView.id, "")
    }
}
