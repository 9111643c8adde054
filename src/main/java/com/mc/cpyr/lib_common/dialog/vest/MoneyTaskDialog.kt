/*
 * Shows a dialog that displays an earned money amount, how much remains up to a maximum, and an
 * action button. onActivityCreated reads both floats from the fragment arguments and builds the
 * styled money and tip texts. It then wires the button and close listeners and the button zoom,
 * and hands both values to the progress layout. onStop cancels and clears that layout's animator,
 * so it relies on the binding created in onCreateBinding.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.core.kit.tools.env.ConstantsHolder
import app.base.core.kit.tools.env.baseAppComponent
import app.common.library.ui.anim.startZoom
import app.common.library.ui.databinding.DialogMoneyTaskBinding
import app.common.library.ui.dialog.BaseDialog
import app.dialog.handlers.MoneyTaskClickListener
import app.dialog.handlers.MoneyTaskDismissListener
import app.ads.config.remote.AppProxy
import app.ads.config.remote.EventDispatcher
import app.support.codec.text.strings.TextDecoder
import app.support.helper.text.builder.TextHelper
import com.alibaba.android.arouter.facade.annotation.Route
import java.util.Locale
import oO0oo0o0.oooO00o0.oOo00O0
import toolkit.core.ui.dimens.adjust

@Route(path = "/libcommon/cornucopia/fm/video/dialog")
class MoneyTaskDialog : BaseDialog() {
    /**
     * Stays 0 when arguments are null or lack the key, since Bundle.getFloat defaults to 0.
     */
    @JvmField
    var money = 0f
    @JvmField
    var maxValue = 0f

    override fun getDialogHeight(): Int {
        return ConstantsHolder.screenHeight - baseAppComponent.getNavigationBarHeight().adjust(74)
    }

    /**
     * A transparent background means only the inflated layout is drawn.
     */
    override fun getDialogBackground(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.run {
            money = getFloat(oOo00O0.ooOO0O0O(byteArrayOf(), 31))
            maxValue = getFloat(TextDecoder.decode(byteArrayOf(), 250))
        }
        EventDispatcher.track(
            oOo00O0.ooOO0O0O(byteArrayOf(), 222)
        )

        // Default-locale formatting means the decimal separator follows the device locale.
        val moneyValue = String.format(
            Locale.getDefault(),
            TextDecoder.decode(byteArrayOf(), 108),
            money
        )
        // Appending an empty string leaves the label equal to the value, so indexOf below returns
        // 0 and the spans cover the whole text.
        val moneyLabel = moneyValue + ""
        val moneyColor = Color.parseColor(oOo00O0.ooOO0O0O(byteArrayOf(), 26))
        val moneySpannable = SpannableString(moneyLabel)
        // Color.parseColor throws on a malformed string and yields 0 only for fully transparent
        // black, which is the one case where styling is skipped.
        if (moneyColor != 0) {
            val start = moneyLabel.indexOf(moneyValue)
            if (start >= 0) {
                // Size 63 is in dip because the flag is true, and 33 is
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                moneySpannable.setSpan(AbsoluteSizeSpan(63, true), start, moneyValue.length + start, 33)
                TextHelper.setColorSpan(moneyColor, moneySpannable, start, moneyValue.length + start, 33)
            }
        }
        (binding as DialogMoneyTaskBinding).moneyText.text = moneySpannable

        // Remaining amount is clamped at zero: max 20 and money 5.5 give 14.5, while max 20 and
        // money 25 give 0.
        val leftMoneyValue = if (maxValue >= money) {
            (maxValue - money)
        } else {
            0f
        }

        val surplus = String.format(
            Locale.getDefault(),
            TextDecoder.decode(byteArrayOf(), 40),
            leftMoneyValue
        )
        // toInt truncates toward zero, so a max of 20.9 shows as "20".
        val total = maxValue.toInt().toString()
        val builder = StringBuilder()
        TextHelper.appendDecoded(byteArrayOf(), 142, builder, surplus)
        val tip = builder.append(oOo00O0.ooOO0O0O(byteArrayOf(), 248))
            .append(total).append('元').toString()
        val highlights = arrayOf(surplus, total)
        val tipColor = Color.parseColor(oOo00O0.ooOO0O0O(byteArrayOf(), 197))
        val tipSpannable = SpannableString(tip)
        if (tipColor != 0) {
            // Each highlight is colored at its first occurrence, and the loop stops at the first
            // one not found, so a missing surplus leaves the total uncolored too.
            for (highlight in highlights) {
                val start = tip.indexOf(highlight)
                if (start < 0) {
                    break
                }
                TextHelper.setColorSpan(tipColor, tipSpannable, start, highlight.length + start, 33)
            }
        }
        (binding as DialogMoneyTaskBinding).tipText.text = tipSpannable
        (binding as DialogMoneyTaskBinding).actionButton.text = oOo00O0.ooOO0O0O(byteArrayOf(), 47).run {
            if (!AppProxy.isReady()) {
                TextHelper.concatDecoded(byteArrayOf(), 149, StringBuilder(), this)
            } else {
                this
            }
        }

        (binding as DialogMoneyTaskBinding).actionButton.setOnClickListener(MoneyTaskClickListener(this))
        (binding as DialogMoneyTaskBinding).closeView.setOnClickListener(MoneyTaskDismissListener(this))
        (binding as DialogMoneyTaskBinding).actionButton.startZoom(viewLifecycleOwner)
        (binding as DialogMoneyTaskBinding).progressLayout.mMoney = money
        (binding as DialogMoneyTaskBinding).progressLayout.mMax = maxValue.toInt()
    }

    override fun onStop() {
        super.onStop()
        (binding as DialogMoneyTaskBinding).progressLayout.run {
            animator?.cancel()
            animator = null
        }
    }

    /**
     * Passing false leaves attaching the inflated view to the caller.
     */
    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DialogMoneyTaskBinding.inflate(
            inflater,
            container,
            false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val defaultValue = 0
    }
}
