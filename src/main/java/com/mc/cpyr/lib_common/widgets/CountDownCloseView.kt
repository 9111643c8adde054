/*
 * A close button for the withdrawal dialog that starts disabled and counts down from
 * count_down_time seconds, one tick per second. The timer is created and started in the
 * constructor, so the countdown begins as soon as the view is inflated. The per-tick and finish
 * behaviour belongs to CloseCountDown, which receives this view.
 */
package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.lib.common.core.LayoutResources
import app.lib.common.core.R
import app.progress.CloseCountDown
import app.text.cipher.core.impl.StringDecoder
import app.tools.kit.debug.panel.log.LogUtil

/**
 * 提现弹框倒计时关闭按钮，默认3秒倒计时，如果要修改时间 XML里面修改CountDownCloseView的count_down_time即可
 *
 */
class CountDownCloseView(context: Context, attr: AttributeSet?) :
    ConstraintLayout(context, attr, 0) {
    var countDownSeconds = 3
    lateinit var timeText: AppCompatTextView
    lateinit var closeIcon: AppCompatImageView
    var timer: CountDownTimer? = null

    init {
        val view = View.inflate(context, LayoutResources.libcommmon_view_count_down_close, this)

        timeText = view.findViewById(R.id.withdrawViewCloseTimeTv)
        closeIcon = view.findViewById(R.id.withdrawViewCloseIv)

        val typedArray = context.obtainStyledAttributes(attr, R.styleable.CountDownCloseView)
        countDownSeconds = typedArray.getInteger(R.styleable.CountDownCloseView_count_down_time, 3)

        typedArray.recycle()

        // Starts disabled so the button can't be used while the countdown runs.
        isEnabled = false
        // Seconds become milliseconds: the default 3 gives a 3000 ms total with a 1000 ms tick.
        timer = CloseCountDown(this, countDownSeconds * 1000L, 1000L)
        timer?.start()
    }

    /**
     * A getter with no backing field, so the handle is fetched on every access.
     */
    val log get() = LogUtil.getHandle(StringDecoder.decode(byteArrayOf(), 208))
}
