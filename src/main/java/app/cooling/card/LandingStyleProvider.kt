package app.cooling.card

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.media.model.ResultCallback2
import app.scenes.feature.DrawableIds
import app.scenes.landing.SceneLandingController
import app.media.config.SceneItem
import app.media.config.StreamConfig
import app.scenes.feature.model.ValueRange
import app.networktest.ui.viewmodel.NetworkTestFragment
import scenes.landing.content.ReportFragment
import app.landing.header.ReportHeaderFragment
import app.crash.FragmentNavigator
import app.util.span.helper.SpanHelper
import app.util.text.codec.string.StringDecoder
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlin.random.Random
import oO0oo0o0.oooO00o0.oOo00O0
import shared.data.list.order.ListOrdering

class LandingStyleProvider : SceneLandingController() {
    override fun getIconResId(): Int =
        DrawableIds.ic_velocity_function

    override fun createLandingState() = StreamConfig(
        "",
        StringDecoder.decode(byteArrayOf(), 71),
        ValueRange(0, 33),
        ValueRange(33, 52),
        ValueRange(52, 69),
    )

    override fun getExcludedIds(): MutableList<Int> {
        val cacheList = super.getExcludedIds() as MutableList<Int>
        cacheList.addAll(listOf(12))
        return cacheList
    }

    override fun refreshSelectedIds(): List<Int> {
        // With the report task on, only a single scene is kept
        return if (ScenesManager.InstanceHelper.instance.isReportSDKTaskOn()) {
            ListOrdering.arrange(getSelectableIds()).take(1)
        } else {
            super.refreshSelectedIds()
        }
    }

    override fun showLanding(activity: FragmentActivity, containerView: ViewGroup, style: ScenesLandingStyle) {
        if (ScenesManager.InstanceHelper.instance.isReportSDKTaskOn()) {
            FragmentNavigator.showFragment(activity.supportFragmentManager, ReportHeaderFragment(), containerView.id, "")
        } else {
            super.showLanding(activity, containerView, style)
        }
    }
    override fun showSceneDialog(activity: FragmentActivity, containerView: ViewGroup, style: ScenesLandingStyle) {
        if (ScenesManager.InstanceHelper.instance.isReportSDKTaskOn()) {
            FragmentNavigator.showFragment(activity.supportFragmentManager, ReportFragment(), containerView.id, "")
        } else {
            super.showSceneDialog(activity, containerView, style)
        }
    }
    override fun showConfirmDialog(activity: FragmentActivity, containerView: ViewGroup, itemState: ResultCallback2<Boolean>) {
        FragmentNavigator.showFragment(activity.supportFragmentManager, NetworkTestFragment().apply {
            this.itemState = itemState
        }, containerView.id, "")
    }
    override fun buildLandingState(): SceneItem {
        val sceneTitle = oOo00O0.ooOO0O0O(byteArrayOf(), 196)
        val sceneSub = StringDecoder.decode(byteArrayOf(), 241)
        val sceneButton = StringDecoder.decode(byteArrayOf(), 195)

        val bannerIcon = StringDecoder.decode(byteArrayOf(), 42)
        val bannerTitle = StringDecoder.decode(byteArrayOf(), 94)

        val bannerDesc = StringDecoder.decode(byteArrayOf(), 142)
        val builder = StringBuilder()
            .append(oOo00O0.ooOO0O0O(byteArrayOf(), 54))
            .append((10..20).random(Random.Default))
        val bannerTip = SpanHelper.appendDecoded(byteArrayOf(), 51, builder)
        val bannerButton = oOo00O0.ooOO0O0O(byteArrayOf(), 147)
        val highContent = oOo00O0.ooOO0O0O(byteArrayOf(), 38)
        val highText = oOo00O0.ooOO0O0O(byteArrayOf(), 38)

        val highColor = Color.parseColor(oOo00O0.ooOO0O0O(byteArrayOf(), 122))
        val highSpannable = SpannableString(highContent)
        if (highColor != 0) {
            // Enlarge, color and restyle the key text inside the content
            val startRange: Int = highContent.indexOf(highText)
            if (startRange >= 0) {
                val endRange = highText.length + startRange
                highSpannable.setSpan(AbsoluteSizeSpan(30, true), startRange, endRange, 33)
                SpanHelper.setForegroundColor(highColor, highSpannable, startRange, highText.length + startRange, 33)
                SpanHelper.setStyle(Typeface.BOLD, highSpannable, startRange, highText.length + startRange, 33)
            }
        }

        return SceneItem(12, sceneTitle, sceneSub, sceneButton, bannerIcon, bannerTitle, bannerDesc, bannerTip, bannerButton, tip = highSpannable)
    }
}
