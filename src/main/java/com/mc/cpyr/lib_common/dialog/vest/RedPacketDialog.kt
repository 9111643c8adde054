/*
 * Shows a reward dialog whose amount, money and max values come from the fragment arguments. Once
 * the activity is created, it fills the amount label and highlights the formatted amount in it,
 * animates the money text, writes the max label, and wires the two buttons. It then passes money
 * and max to the cash progress widget. Every step casts the binding returned by createBinding to
 * the generated layout binding, and onStop cancels and drops the progress widget's animator.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.base.app.core.common.utils.SecondTabFragment
import com.base.app.core.common.utils.baseAppComponent
import app.animation.transition.tween.ValueAnimatorTween
import app.dialog.handlers.RedPacketCloseListener
import app.dialog.handlers.RedPacketDismissListener
import com.mc.cpyr.lib_common.award.impl.AdManager
import com.mc.cpyr.lib_common.databinding.LibcommonDialogRedPacketBinding
import com.mc.cpyr.lib_common.dialog.AwardDialog
import com.mc.cpyr.lib_common.ext.startScaleAnim
import com.mc.cpyr.lib_common.widgets.CashProgressLayout
import lib.ui.display.density.DensityUtils
import oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0

@Route(path = "/libcommon/cornucopia/fm/red_packet_award/dialog")
class RedPacketDialog : AwardDialog() {

    /**
     * All three values start at zero and stay zero when arguments are null, which sends amount
     * down the fixed-text branch.
     */
    var amount = 0f
    var money = 0f
    var max = 0

    companion object {

        const val INT_MIN = 0

        init {
            oOo00O0.oOo00O0(byteArrayOf(), 54)
            oOo00O0.oOo00O0(byteArrayOf(), 247)
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 174)
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 70)
        }
    }

    /**
     * Dialog height is the screen height minus the value DensityUtils.dp2px returns for 74.
     */
    override fun getDialogHeight(): Int {
        return SecondTabFragment.getScreenHeight() -
                DensityUtils.dp2px(baseAppComponent.context(), 74)
    }

    override fun getBackground(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The arguments are read before any later step uses amount, money or max.
        arguments?.let {
            amount = it.getFloat(oOo00O0.oOo00O0(byteArrayOf(), 253))
            money = it.getFloat(oOo00O0.oOo00O0(byteArrayOf(), 73))

            max = it.getInt(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 211))
        }
        // Only an exact zero takes this branch; any other value, negative ones included, is
        // formatted.
        if (amount == 0f) {
            (binding as LibcommonDialogRedPacketBinding).tvAmount.text =
                oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 94)
        } else {
            // The formatted string is both appended to the prefix and searched for below, so both
            // uses see the same text.
            val amountStr = amount.let {
                AdManager.collect().formatValue(it)
            }
            (binding as LibcommonDialogRedPacketBinding).tvAmount.apply {
                val value = oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 180)
                    .plus(amountStr)
                val color = oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 75)
                    .run {
                        Color.parseColor(this)
                    }
                // Enlarge and highlight the formatted amount inside the label
                text = SpannableString(value).apply {
                    // Color.parseColor returns 0 only for fully transparent black, and then no
                    // spans are added.
                    if (color != 0) {
                        // indexOf takes the first match, so if the prefix already contains
                        // amountStr the spans land on the prefix.
                        val start = value.indexOf(amountStr)
                        if (start >= 0) {
                            // The size 15 is in dp because the second argument is true, and flag
                            // 33 is SPAN_EXCLUSIVE_EXCLUSIVE. For example, a two-character prefix
                            // with amountStr "1.50" gives a span from 2 to 6.
                            setSpan(AbsoluteSizeSpan(15, true), start, start + amountStr.length, 33)
                            setSpan(BackgroundColorSpan(color), start, start + amountStr.length, 33)
                        }
                    }
                }
            }
        }
        // The observer is bound to the view lifecycle and writes only named events into tvMoney.
        val tween = ValueAnimatorTween(viewLifecycleOwner) { events ->
            events.observe(viewLifecycleOwner) { if (it.isNamed()) (binding as LibcommonDialogRedPacketBinding).tvMoney.text = it.name }
        }
        tween.start(
            (binding as LibcommonDialogRedPacketBinding).tvMoney,
            1000L,
            66.01f,
            money,
        )
        max.let {
            // For max 30 the builder holds the escaped character followed by "30", and the helper
            // below turns it into the label text.
            val builder = StringBuilder().append('\u6ee1').append(it)
            val value = oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.oOOOo00(byteArrayOf(), 1, builder)
            (binding as LibcommonDialogRedPacketBinding).tvMax.text = value
        }
        (binding as LibcommonDialogRedPacketBinding).btnAction.text = oOo00O0.oOo00O0(byteArrayOf(), 41)
        (binding as LibcommonDialogRedPacketBinding).btnAction.setOnClickListener(
            RedPacketCloseListener(this),
        )
        (binding as LibcommonDialogRedPacketBinding).closeView.setOnClickListener(
            RedPacketDismissListener(this),
        )

        (binding as LibcommonDialogRedPacketBinding).btnAction.startScaleAnim(this)

        (binding as LibcommonDialogRedPacketBinding).cashProgress.mMoney = money

        (binding as LibcommonDialogRedPacketBinding).cashProgress.mMax = max
    }

    override fun onStop() {
        super.onStop()
        // Cancelling stops pending updates to the widget, and nulling the field drops the widget's
        // reference to the animator.
        val progressLayout: CashProgressLayout = (binding as LibcommonDialogRedPacketBinding).cashProgress
        val animator: ValueAnimator? = progressLayout.animator
        animator?.cancel()
        progressLayout.animator = null
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // Passing false leaves the inflated view unattached, so the dialog base places it.
        return LibcommonDialogRedPacketBinding.inflate(
            inflater,
            container,
            false,
        )
    }
}
