/*
 * Builds a scene report header that shows the current scene's use time, a stored historical
 * maximum, a derived average, three formatted cache figures and a score, plus an optional animated
 * recommendation. initData reads the scene's value from the activity-scoped ScenesViewModel
 * (mModel), keeps the larger of it and the stored value, and publishes that through
 * reportViewModel.listeners. initView then reads the same unitSeconds back from reportViewModel.
 * The guide animation view is kept in itemState, replaced on each relayout and removed in
 * onDestroyView.
 */
package app.landing.header

import android.view.View
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import app.ads.config.remote.CoroutineLock
import app.core.common.lib.base.component.baseAppComponent
import app.core.common.lib.storage.kv.KeyValueStore
import app.core.common.lib.util.format.SizeFormatter
import app.base.binding.BaseLandingViewModel
import app.base.binding.BaseVmBindingFragment
import app.guide.view.GuideAnimation
import app.feature.scenes.R
import app.feature.scenes.databinding.LandingHeaderReportBinding
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory
import app.text.builder.codec.StringBuilderDecoder
import app.text.cipher.codec.bytes.ByteStringDecoder
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import shared.strings.StringDecoder

class ReportHeaderFragment : BaseVmBindingFragment<LandingHeaderReportBinding, ScenesViewModel>() {
    /**
     * Holds the view returned by showAnimation so it can be removed before a new one is added and
     * when the view is destroyed.
     */
    private var itemState: View? = null
    private val helperLazy by lazy { GuideAnimation() }
    /**
     * Scoped to this fragment, while getViewModel scopes ScenesViewModel to the activity with a
     * factory so other fragments of the same activity can share it.
     */
    private val viewModelLazy = lazy { ViewModelProvider(this).get<DurationFormatter>() }
    override val layoutId = R.layout.scenes_fragment_landing_header_report
    override fun getViewModel(): ScenesViewModel =
        ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get<ScenesViewModel>()

    override fun initData() {
        val sceneOptions = mModel.sceneOptions
        // The value goes through toString().toLong(), so a non-numeric value throws
        // NumberFormatException here.
        val unitSeconds = sceneOptions.itemState.toString().toLong()
        reportViewModel.unitSeconds = unitSeconds
        val kv = KeyValueStore.instance
        val today = kv.getLong(ByteStringDecoder.decode(byteArrayOf(), 169), 0)
        // Keeps the larger value, and on a tie stores the current one. Stored 300 with current 120
        // shows 300, while stored 100 with current 120 writes 120 and shows it.
        val max = if (today > unitSeconds) {
            today
        } else {
            kv.putLong(StringDecoder.decode(byteArrayOf(), 4), unitSeconds)
            unitSeconds
        }
        // 历史最大值
        reportViewModel.listeners.value = max

        // Rebuilds the whole tvNum text on every change, so a later write to listeners updates the
        // header.
        reportViewModel.listeners.observe(this, Observer<Long> {
            val timeText = SizeFormatter.toTimeText(it)
            val unitText = SizeFormatter.toTimeUnit(it)
            val tvNum = mBinding.tvNum
            tvNum.text = StringBuilderDecoder.builderFor(byteArrayOf(), 217, tvNum)
                .append(StringDecoder.decode(byteArrayOf(), 145)).append(timeText).append(unitText)
                .append(ByteStringDecoder.decode(byteArrayOf(), 229)).toString()
        })
    }

    /**
     * Reads reportViewModel.unitSeconds written in initData, so initData must run first or the
     * value stays at its default.
     */
    override fun initView() {
        CoroutineLock.EventDispatcher.enable(ByteStringDecoder.decode(byteArrayOf(), 56))

        val sceneOptions = mModel.sceneOptions
        val sceneName = sceneOptions.sceneName
        // Keeps this default title unless sceneName differs from the compared string, in which
        // case the title is built from sceneName.
        var scene = ByteStringDecoder.decode(byteArrayOf(), 248)
        if (ByteStringDecoder.decode(byteArrayOf(), 75) != sceneName) {
            val builder = StringBuilder().append(sceneName.toString())
            scene = StringBuilderDecoder.finish(byteArrayOf(-97, -20), 242, builder)
        }
        // 场景类型
        mBinding.tvTitle.text = scene
        val unitSeconds = reportViewModel.unitSeconds
        val timeText = SizeFormatter.toTimeText(unitSeconds)
        val timeUnit = SizeFormatter.toTimeUnit(unitSeconds)
        mBinding.tvUseTime.text = timeText + timeUnit + StringDecoder.decode(byteArrayOf(), 139)

        // Divides by a random factor in [4, 5), so 100 seconds gives a value between 20 and 25,
        // rounded, and the figure changes on each view creation.
        val averageInt = (reportViewModel.unitSeconds / (Math.random() + 4)).roundToLong()
        val timeText2 = SizeFormatter.toTimeText(averageInt)
        val timeUnit2 = SizeFormatter.toTimeUnit(averageInt)
        mBinding.tvUseTimeArv.text = timeText2 + timeUnit2 + ByteStringDecoder.decode(byteArrayOf(), 220)

        val midTimeText = reportViewModel.formatDuration(reportViewModel.midCacheBytes)
        val maxTimeText = reportViewModel.formatDuration(reportViewModel.maxCacheBytes)
        val minTimeText = reportViewModel.formatDuration(reportViewModel.minCacheBytes)

        val tvTimeMid = mBinding.tvTimeMid
        tvTimeMid.text = StringBuilderDecoder.builderFor(byteArrayOf(), 179, tvTimeMid)
            .append(ByteStringDecoder.decode(byteArrayOf(), 109)).append(midTimeText).toString()

        val tvTimeTop = mBinding.tvTimeTop
        tvTimeTop.text = StringBuilderDecoder.builderFor(byteArrayOf(), 77, tvTimeTop)
            .append(ByteStringDecoder.decode(byteArrayOf(), 158)).append(maxTimeText).toString()

        val tvTimeMin = mBinding.tvTimeMin
        tvTimeMin.text = StringBuilderDecoder.builderFor(byteArrayOf(), 239, tvTimeMin)
            .append(ByteStringDecoder.decode(byteArrayOf(), 154)).append(minTimeText).toString()

        // The score string comes from getPercent and is wrapped with decoded text before and after
        // it.
        val percent = getPercent(reportViewModel.unitSeconds)
        val tvScore = mBinding.tvScore
        val builder = StringBuilderDecoder.builderFor(byteArrayOf(), 127, tvScore)
        StringBuilderDecoder.appendTo(byteArrayOf(), 210, builder, percent)
        tvScore.text = builder.append(ByteStringDecoder.decode(byteArrayOf(), 46)).toString()

        // 根据情况显示推荐
        if (ScenesManager.get().isEnabled) {
            mBinding.tvWarnAction.isVisible = true
            // Takes the first id. If ids() returns null, the name stays null and clicks do
            // nothing.
            val key = mModel.getScene().ids()?.get(0)
            val value = key?.let { mModel.getScene().nameOf(it) }
            mBinding.tvActionName.text = value
            mBinding.tvActionName.setOnClickListener { key?.let { mModel.getScene().gotoDetail(it) } }
            // Runs once the label has been laid out, and the previous animation view is removed
            // first so relayouts do not stack copies.
            mBinding.tvActionName.doOnLayout {
                helperLazy.removeFromParent(itemState)
                val resources = baseAppComponent.application().resources
                itemState = helperLazy.showAnimation(
                    mBinding.tvWarnAction,
                    mBinding.ivAction,
                    20,
                    (StringBuilderDecoder.metricsOf(byteArrayOf(), 230, resources).density * -30.0F + 0.5F).toInt(),
                    100F
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the animation view so it does not remain attached after the binding's views are
        // gone.
        helperLazy.removeFromParent(itemState)
    }

    // 以 8388608 为一档分段换算得分
    private fun getPercent(unitSeconds: Long): String {
        val percent = when {
            unitSeconds in 0L..8388608L -> {
                (unitSeconds.toFloat() / 8388608 * 10 + 0).roundToInt().toString()
            }
            unitSeconds in 8388609L..33554432L -> {
                ((unitSeconds - 8388608L).toFloat() / 8388608 / 3 * 10 + 10).roundToInt().toString()
            }
            unitSeconds in 1L..83886080L -> {
                ((unitSeconds - 33554432L).toFloat() / 8388608 / 6 * 10 + 20).roundToInt().toString()
            }
            unitSeconds in 83886081L..167772160L -> {
                ((unitSeconds - 83886080L).toFloat() / 8388608 / 10 * 10 + 30).roundToInt().toString()
            }
            unitSeconds in 167772161L..419430400L -> {
                ((unitSeconds - 167772160L).toFloat() / 8388608 / 30 * 10 + 40).roundToInt().toString()
            }
            unitSeconds in 419430401L..838860800L -> {
                ((unitSeconds - 419430400L).toFloat() / 8388608 / 25 * 10 + 50).roundToInt().toString()
            }
            unitSeconds in 838860801L..1677721600L -> {
                ((unitSeconds - 838860800L).toFloat() / 8388608 / 100 * 15 + 70).roundToInt().toString()
            }
            unitSeconds in 1677721601L..4194304000L -> {
                ((unitSeconds - 1677721600L).toFloat() / 8388608 / 300 * 13 + 85).roundToInt().toString()
            }
            else -> StringDecoder.decode(byteArrayOf(), 169)
        }

        return percent
    }

    /**
     * Creates the fragment-scoped model on first access, which happens in initData.
     */
    val reportViewModel: DurationFormatter get() = viewModelLazy.value
}
