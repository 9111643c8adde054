/*
 * Shows the user's own gold amount in two texts tinted by the tv_color attribute. setGoldNum looks
 * for a LifecycleOwner on this view or its nearest ancestor. It runs a one-second tween on the
 * gold text from the AccrualController value to that value plus num, then adds num to the
 * controller. The start value is read before the add, so the tween begins at the old total. With
 * no owner found, nothing animates, but the amount is still added.
 */
package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.runtime.R as LifecycleR
import app.lib.common.core.LayoutResources
import app.lib.common.core.R
import app.animation.transition.tween.LifecycleAnimator
import app.animation.transition.tween.ValueAnimatorTween
import app.award.impl.AccrualController
import app.progress.ObserveLambda
import app.tools.kit.debug.panel.log.LogUtil
import util.ui.view.ext.applyColor

class MySelfGoldView(context: Context, attr: AttributeSet?) :
    ConstraintLayout(context, attr, 0) {
    var myselfTitle: AppCompatTextView
    var myselfGold: AppCompatTextView
    var color: Int = 0

    init {
        val view = View.inflate(context, LayoutResources.libcommon_view_myself_gold, this)
        myselfTitle = view.findViewById(R.id.myself_tv)
        myselfGold = view.findViewById(R.id.myself_gold_tv)

        val typedArray = context.obtainStyledAttributes(attr, R.styleable.MySelfGoldView)
        // A missing attribute gives color 0, which is still passed to applyColor.
        color = typedArray.getColor(R.styleable.MySelfGoldView_tv_color, 0)
        typedArray.recycle()

        myselfTitle.applyColor(color)
        myselfGold.applyColor(color)
    }

    private val log get() = LogUtil.getHandle(MySelfGoldView::class.java.simpleName)

    //开启一个金币滚动动画
    fun setGoldNum(num: Float) {
        // Reads the tag slot that ViewTreeLifecycleOwner uses to store an owner on a view.
        var lifeCycle: LifecycleOwner? = getTag(LifecycleR.id.view_tree_lifecycle_owner) as LifecycleOwner?
        if (lifeCycle == null) {
            //如果ViewTree中没有，则采用递溯的方式
            var parent = parent
            // Climbs until an owner is found or the parent is no longer a View, which happens at
            // the top of the hierarchy.
            while (lifeCycle == null && parent is View) {
                lifeCycle = parent.getTag(LifecycleR.id.view_tree_lifecycle_owner) as LifecycleOwner?
                parent = parent.parent
            }
        }

        if (lifeCycle != null) {
            val newTween: LifecycleAnimator = ValueAnimatorTween(
                lifeCycle,          //生命周期
                ObserveLambda(lifeCycle, this, num)
            )
            // If the controller holds 100 and num is 20, the text animates from 100 to 120.
            val startValue = AccrualController.instance().getValue()
            newTween.start(
                myselfGold,   //被动画的对象
                1000,               //动画时间
                startValue,               //动画开始的坐标
                startValue + num                //动画结束的坐标
            )
        }

        // Runs after the tween has captured its start value, whether or not an animation started.
        AccrualController.instance().addValue(num)
    }
}
