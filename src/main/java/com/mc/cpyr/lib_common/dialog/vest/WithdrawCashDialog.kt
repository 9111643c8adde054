/*
 * Shows a withdraw-cash dialog, reachable through an ARouter path, that reads a current and a
 * maximum amount from its arguments and displays them. All setup happens in onActivityCreated
 * after createDataBinding has inflated LibcommonDialogWithdrawCashBinding, which every
 * getBinding() cast relies on. It styles the whole-number maximum inside a decoded sentence,
 * builds a description ending with the app's label and picks one of two button captions by
 * comparing the amounts. It then starts a button animation, attaches the click and close listeners
 * and feeds both amounts to the progress view.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.facade.annotation.Route

import shared.text.StringDecoder

import util.ext.display.size.dp2px

import app.base.lib.core.component.global.SecondTabFragment
import app.core.di.AppComponentHolder.baseAppComponent
import app.common.lib.core.anim.getDialogObjectAnimator
import app.common.lib.core.databinding.LibcommonDialogWithdrawCashBinding
import app.common.lib.core.dialog.BaseDialog
import app.dialog.handlers.WithdrawCashClickListener
import app.dialog.handlers.WithdrawCashDismissListener
import app.ads.config.remote.EventDispatcher as GlobalEventCenter
import app.support.outline.text.helper.DecodedText
import app.support.strings.text.helper.TextDecoder

@Route(path = "/cornucopia/fmt/withdraw")
class WithdrawCashDialog : BaseDialog() {

    /**
     * The usable height is the screen height minus 74dp converted to pixels for the current
     * display density.
     */
    override fun getAvailableHeight(): Int {
        return SecondTabFragment.getScreenHeight() - baseAppComponent.context.dp2px(
            74
        )
    }

    /**
     * Both amounts start at 0f and stay there if the dialog is shown without arguments.
     */
    private var currentAmount = INITIAL_COUNT.toFloat()

    private var maxAmount = INITIAL_COUNT.toFloat()

    /**
     * A transparent window background leaves only the inflated layout visible.
     */
    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // An event is reported to the global dispatcher each time the dialog content is set up.
        GlobalEventCenter.onEvent(StringDecoder.decode(byteArrayOf(), 18))
        // Bundle.getFloat returns 0f for a missing key, so an absent value reads as zero rather
        // than failing.
        arguments?.let {
            currentAmount = it.getFloat(StringDecoder.decode(byteArrayOf(), 21))
            maxAmount = it.getFloat(StringDecoder.decode(byteArrayOf(), 23))
        }
        // The maximum is truncated, not rounded, so 30.9f is shown as "30".
        val count = maxAmount.toInt().toString()
        val builder = StringBuilder()
        DecodedText.appendWith(byteArrayOf(), 128, builder, count)
        val content = DecodedText.finishString(byteArrayOf(), 242, builder)
        (getBinding() as LibcommonDialogWithdrawCashBinding).tvAmount.run {
            val wordColor = Color.parseColor(TextDecoder.decode(byteArrayOf(), 245))
            val spString = SpannableString(content)
            // The size and colour spans are applied only when the parsed colour is not
            // transparent; otherwise the sentence is shown unstyled.
            if (wordColor != Color.TRANSPARENT) {
                // indexOf finds the first match, so if the same digits appear earlier in the
                // sentence, that earlier text is styled instead; "30" found at index 5 gives the
                // span 5 to 7.
                val start = content.indexOf(count)
                if (start >= 0) {
                    val end = start + count.length

                    // The second argument true makes 63 a size in density-independent pixels.
                    spString.setSpan(
                        AbsoluteSizeSpan(63, true),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    DecodedText.setColorSpan(
                        wordColor,
                        spString,
                        start,
                        start + count.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            text = spString
        }

        // If looking up the app label throws, an empty string is appended, so the description is
        // still built and shown.
        val text = StringBuilder().append(TextDecoder.decode(byteArrayOf(), 44)).run {
            append(try {
                val packageManager = baseAppComponent.context.packageManager
                val labelRes = packageManager.getPackageInfo(baseAppComponent.context.packageName, 0)
                    .applicationInfo!!.labelRes
                baseAppComponent.context.resources.getString(labelRes)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            })
        }.let { DecodedText.finishText(byteArrayOf(), 73, it) }
        (getBinding() as LibcommonDialogWithdrawCashBinding).tvDescription.text = text

        // With current 30f and max 30f the first caption is used, and with 12.5f and 30f the
        // second; with no arguments both are 0f, which also gives the first.
        if (currentAmount >= maxAmount) {
            (getBinding() as LibcommonDialogWithdrawCashBinding).btnWithdraw.text =
                StringDecoder.decode(byteArrayOf(), 96)
        } else {
            (getBinding() as LibcommonDialogWithdrawCashBinding).btnWithdraw.text =
                StringDecoder.decode(byteArrayOf(), 138)
        }

        // The withdraw button is animated, with this dialog passed along with it.
        getDialogObjectAnimator((getBinding() as LibcommonDialogWithdrawCashBinding).btnWithdraw, this)

        (getBinding() as LibcommonDialogWithdrawCashBinding).btnWithdraw.setOnClickListener(
            WithdrawCashClickListener(this)
        )
        (getBinding() as LibcommonDialogWithdrawCashBinding).ivClose.setOnClickListener(WithdrawCashDismissListener(this))
        (getBinding() as LibcommonDialogWithdrawCashBinding).progressView.mMoney = currentAmount
        (getBinding() as LibcommonDialogWithdrawCashBinding).progressView.mMax = maxAmount.toInt()
    }

    /**
     * The binding is inflated without attaching it to the container, leaving attachment to the
     * dialog machinery.
     */
    override fun createDataBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        LibcommonDialogWithdrawCashBinding.inflate(inflater, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val INITIAL_COUNT = 0

        init {
            // Decoded once at class load; the results are not used.
            StringDecoder.decode(byteArrayOf(), 143)
            TextDecoder.decode(byteArrayOf(), 215)
            StringDecoder.decode(byteArrayOf(), 45)
        }
    }
}
