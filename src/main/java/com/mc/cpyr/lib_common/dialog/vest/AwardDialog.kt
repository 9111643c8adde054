/*
 * Shows a reward dialog that displays an amount, lets the user watch an ad to credit a
 * level-multiplied amount through AccrualController, and broadcasts tracking events through
 * EventDispatcher. onActivityCreated reads baseAmount and awardType from the arguments, takes the
 * multiplier from the controller's level, wires the close and icon clicks, and fills the labels
 * through updateCoinLabel, updateAmountText and setTitleText. awardType is the shared state: a
 * successful ad switches it from TYPE_BASE to TYPE_AD, which changes what the labels show and what
 * the next icon click does.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.ads.config.remote.AppProxy
import app.ads.config.remote.EventDispatcher
import app.module.common.core.R
import app.module.common.core.ad.AdManager
import app.award.impl.AccrualController
import app.module.common.core.databinding.AwardDialogBinding
import app.module.common.core.dialog.BaseBindingDialog
import app.animation.transition.AdConfig
import app.animation.transition.FlyAnimationConfig
import app.animation.transition.addFlyAnimation
import app.animation.transition.ToastHelper
import app.util.codec.bytes.TextDecoder
import app.util.text.format.TextHelper
import com.alibaba.android.arouter.facade.annotation.Route
import support.strings.StringDecoder
import tools.ext.android.dimen.toPx

/**
 * 通用弹窗，用于显示奖励内容
 */
@Route(path = "/libcommon/cornucopia/fm/award")
class AwardDialog : BaseBindingDialog<AwardDialogBinding>() {

    /**
     * 基础应该奖励的金额（不包括等级倍率）
     */
    var baseAmount: Float = 0f
    /**
     * Level factor read from AccrualController.getLevel() in onActivityCreated; until then it is
     * 1, so amounts equal baseAmount.
     */
    var multiplier: Int = 1
    /**
     * TYPE_BASE or TYPE_AD; any other value from the arguments fails both equality checks, so it
     * takes the non-base branches below but is still treated as not yet rewarded on icon click.
     */
    var awardType: Int = TYPE_BASE

    /**
     * Holds the fly animation that is attached to the icon once the root layout has been laid out.
     */
    private val amountState by lazy(LazyThreadSafetyMode.NONE) { FlyAnimationConfig() }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Without arguments, baseAmount keeps its current value and awardType keeps its default of
        // TYPE_BASE.
        arguments?.let {
            baseAmount = it.getFloat(TextDecoder.decode(byteArrayOf(), 246), baseAmount)
            awardType = it.getInt(TextDecoder.decode(byteArrayOf(), 97), TYPE_BASE)
        }

        // The base type fires one event on open; every other type registers SourceTrackHandler
        // with AdConfig instead.
        if (TYPE_BASE == awardType) {
            EventDispatcher.broadcast(StringDecoder.decode(byteArrayOf(), 176))
        } else {
            AdConfig.observeSource(SourceTrackHandler)
        }

        multiplier = AccrualController.instance().getLevel()

        // Views have no size until the first layout, so the animation offsets are computed there.
        binding.rootLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removes the listener on its first call, so the animation is added once and not
                // again on later relayouts.
                view.removeOnLayoutChangeListener(this)

                binding.iconView.let {
                    // Horizontal offset is half the icon width minus toPx(40); for example, a
                    // width of 300 with toPx(40) returning 120 gives 30.
                    val centerX = it.width.div(2) - requireActivity().toPx(40)
                    val parentY = requireActivity().toPx(10)
                    amountState.addFlyAnimation(
                        parent = binding.rootLayout,
                        target = binding.iconView,
                        offsetY = parentY,
                        offsetX = centerX
                    )
                }
            }

        })

        binding.closeView.setOnClickListener {

            // On close, non-base types pick an event by Source ordinal, and the base type always
            // sends one fixed event.
            AdConfig.observeSource {
                if (TYPE_BASE != awardType) {
                    // Source entries are matched by ordinal
                    when (it.ordinal) {
                        3 -> {
                            EventDispatcher.broadcast(TextDecoder.decode(byteArrayOf(), 250))
                        }
                        4 -> {
                            EventDispatcher.broadcast(TextDecoder.decode(byteArrayOf(), 94))
                        }
                        5 -> {
                            EventDispatcher.broadcast(StringDecoder.decode(byteArrayOf(), 145))
                        }
                        9 -> {
                            // XOR-chained bytes, decoded from the last one down
                            val bytes = byteArrayOf()
                            for (index in 25 downTo 1) {
                                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                            }
                            bytes[0] = (148 xor bytes[0].toInt()).toByte()
                            EventDispatcher.broadcast(String(bytes, Charsets.UTF_8))
                        }
                    }
                } else {
                    EventDispatcher.broadcast(StringDecoder.decode(byteArrayOf(), 33))
                }
            }

            // Result code -3 is set on both close and the TYPE_AD icon click before dismissing.
            setResultCode(-3)
            dismissAllowingStateLoss()
        }

        // True only when the dialog was opened with TYPE_AD, in which case the action label shows
        // its ad-done text from the start.
        val newState = TYPE_AD == awardType
        val baseText = AccrualController.instance().formatValue(baseAmount * 2)

        updateCoinLabel(newState)
        updateAmountText(false)

        val controller = AccrualController.instance()
        // ensureModel is called before getValue here and in the ad callback.
        controller.ensureModel()
        val formattedLevelValue = controller.formatValue(controller.getValue())
        setTitleText(formattedLevelValue)

        binding.iconView.setOnClickListener {

            // After a successful ad, awardType is TYPE_AD, so a second icon click only reports the
            // source and closes.
            if (TYPE_AD == awardType) {
                AdConfig.observeSource(SourceEventHandler)
                setResultCode(-3)
                dismissAllowingStateLoss()
            } else {

                EventDispatcher.broadcast(TextDecoder.decode(byteArrayOf(), 105))

                AdManager.showAd(TextDecoder.decode(byteArrayOf(), 213), childFragmentManager) {
                    // AdStatus entries are matched by ordinal
                    when (it.ordinal) {
                        // AdStatus ordinal 5 credits the reward: the state switches to TYPE_AD,
                        // labels refresh, and baseAmount times multiplier is added; for example,
                        // 0.3 with level 2 adds 0.6.
                        5 -> {
                            awardType = TYPE_AD
                            updateCoinLabel(true)

                            val updatedAmount = baseAmount * multiplier
                            updateAmountText(true)
                            val rewardController = AccrualController.instance()
                            rewardController.ensureModel()
                            val formattedLevelValue =
                                rewardController.formatValue(rewardController.getValue())
                            setTitleText(formattedLevelValue)

                            AccrualController.instance().addValue(updatedAmount)
                        }
                        // AdStatus ordinal 7 shows the award error toast anchored to the icon;
                        // other statuses do nothing.
                        7 -> {

                            ToastHelper.showToast(
                                getString(R.string.get_award_err),
                                binding.iconView
                            )
                        }
                    }
                }
            }
        }

        // Loads an ad into adContainer with this dialog as host; the completion callback is empty.
        AdManager.loadAd(StringDecoder.decode(byteArrayOf(), 253), binding.adContainer, this) {
        }

    }


    @SuppressLint("SetTextI18n")
    fun setTitleText(formatted: String) {
        binding.titleView.text = "${StringDecoder.decode(byteArrayOf(), 23)}$formatted"
    }

    /**
     * fromAd true shows the done text and removes the label's compound drawables; false shows the
     * prompt, extended through TextHelper.appendDecoded when AppProxy is not ready.
     */
    fun updateCoinLabel(fromAd: Boolean) {
        if (fromAd) {
            binding.actionView.text = StringDecoder.decode(byteArrayOf(), 17)
            binding.actionView.setCompoundDrawables(null, null, null, null)
        } else {
            var value = StringDecoder.decode(byteArrayOf(), 68)

            val readyStatus = AppProxy.isReady()
            if (!readyStatus) {
                value = TextHelper.appendDecoded(byteArrayOf(), 149, StringBuilder(), value)
            }

            binding.actionView.text = value
        }
    }

    /**
     * Cancels and clears the close view's timer before the base class tears the view down.
     */
    override fun onDestroyView() {
        binding.closeView.timer?.cancel()
        binding.closeView.timer = null
        super.onDestroyView()
    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): AwardDialogBinding {
        return AwardDialogBinding.inflate(inflater, container, false)
    }

    // 更新金额文本，支持等级倍增
    fun updateAmountText(isAdState: Boolean) {
        // Base type shows the multiplied amount and other types show the raw amount; for example,
        // baseAmount 0.5 and multiplier 3 give 1.5 or 0.5.
        val updatedText = if (TYPE_BASE == awardType) {
            AccrualController.instance().formatValue(baseAmount * multiplier)
        } else {
            AccrualController.instance().formatValue(baseAmount)
        }

        // isAdState forces the multiplied amount whatever the type.
        val displayText = if (isAdState) {
            AccrualController.instance().formatValue(baseAmount * multiplier)
        } else {
            updatedText
        }

        // The multiplier line is shown only for the base type, and its text carries the
        // unmultiplied baseAmount.
        binding.multiplierText.isVisible = TYPE_BASE == awardType
        binding.multiplierText.text = "${TextDecoder.decode(byteArrayOf(), 83)}$baseAmount"

        val showName = if (TYPE_BASE == awardType) {
            StringDecoder.decode(byteArrayOf(), 121)
        } else {
            TextDecoder.decode(byteArrayOf(), 233)
        }

        val coloredAmount = "$showName${displayText}元"
        // Color.parseColor throws on an unparseable string, and a parsed value of 0 skips both
        // spans.
        val color = Color.parseColor(TextDecoder.decode(byteArrayOf(), 30))
        val spannable = SpannableString(coloredAmount)
        if (color != 0) {
            // The size and color spans cover only the first occurrence of the amount; if it is not
            // found, the text stays unstyled.
            val start = coloredAmount.indexOf(displayText)
            if (start >= 0) {
                // The size is 39 in dip units, because the second argument is true.
                spannable.setSpan(
                    AbsoluteSizeSpan(39, true),
                    start,
                    start + displayText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                TextHelper.setColorSpan(
                    color,
                    spannable,
                    start,
                    start + displayText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        binding.amountLabel.text = spannable
    }

    companion object {
        /**
         * TYPE_BASE is 1 and TYPE_AD is 2, and they are compared against awardType.
         */
        private const val TYPE_BASE = 0x00_01
        private const val TYPE_AD = 0x00_02
    }
}
