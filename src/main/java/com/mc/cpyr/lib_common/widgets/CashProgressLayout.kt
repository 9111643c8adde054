/*
 * A RelativeLayout that inflates a data-bound cash progress layout and exposes observable fields
 * for the XML to bind to. Setting mMoney publishes its integer part to mProgress and animates from
 * 0 up to it over one second. Setting mMax builds the remaining-amount text in sMAX from mMax
 * minus the current mMoney, and sets mMaxProgress. Because that text reads mMoney, set mMoney
 * before mMax for the remainder to match the current amount. mMode is read once from the mode XML
 * attribute during construction.
 */
package com.mc.cpyr.lib_common.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import app.lib.common.core.LayoutResources
import app.lib.common.core.databinding.CashProgressBinding
import app.lib.common.core.R
import app.award.impl.AccrualController
import app.progress.ProgressUpdateListener
import app.text.builder.core.StringBuilderDecoder
import app.text.cipher.core.impl.StringDecoder

class CashProgressLayout(context: Context, attributeSet: AttributeSet) :
    RelativeLayout(context, attributeSet, 0) {
    lateinit var binding: CashProgressBinding
    var mProgress = ObservableField(0)
    var animator: ValueAnimator? = null
    var mMoney = 0f
        set(value) {
            field = value
            mProgress.set(value.toInt())
            // toInt truncates toward zero, so 45.8 gives 45.
            val progress = value.toInt()

            // end() jumps a running animator to its final value, so an earlier animation never
            // keeps running alongside the new one; a progress of 0 or less starts nothing new.
            animator?.end()
            if (progress > 0) {
                animator = ValueAnimator.ofInt(0, progress)
                animator?.duration = 1000
                animator?.interpolator = DecelerateInterpolator()//设置随时间减速插值器
                animator?.repeatCount = 0

                animator?.addUpdateListener(ProgressUpdateListener(this))

                animator?.start()
            }
        }
    var sMAX = ObservableField<String>()
    var mMaxProgress = ObservableField(0)

    var mMode = ObservableField(0)
    var mMax: Int = 100
        set(value) {
            val remainText = AccrualController.instance().formatValue(value - mMoney)
            val builder = StringBuilder()
            StringBuilderDecoder.appendDecoded(byteArrayOf(), 71, builder, remainText)
            sMAX.set(builder.append(StringDecoder.decode(byteArrayOf(), 230)).toString())
            // The bound maximum sits 30 below the given value, so mMax = 100 gives 70.
            mMaxProgress.set(value - 30)
        }

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutResources.libcommon_layout_cash_progress,
            this,
            true
        )
        // Gives the inflated XML access to this view's observable fields.
        binding.layout = this

        var typedArray: TypedArray? = null
        try {
            typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CashProgressLayout)
            mMode.set(typedArray.getInt(R.styleable.CashProgressLayout_mode, 0))
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Recycling in finally releases the TypedArray even when reading the attribute throws;
            // mMode then stays 0.
            typedArray?.recycle()
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
    }

    companion object {
        init {
            // Runs once when the class is loaded; the decoded value is not used
            StringDecoder.decode(byteArrayOf(), 147)
        }
    }
}
