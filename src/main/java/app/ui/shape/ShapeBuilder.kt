package app.ui.shape

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.GradientDrawable.Orientation
import android.graphics.drawable.StateListDrawable
import android.view.View
import app.ui.core.view.util.DpUtil.dpToPx

fun isZero(`val`: Float): Boolean {
    return `val`==0f
}
fun isZero(`val`: Int): Boolean {
    return `val`==0
}
fun applyBackground(
    v: View,
    rectRadius: Float, leftTopRadius: Float, rightTopRadius: Float,
    rightBottomRadius: Float, leftBottomRadius: Float,
    bgColor: Int, strokeColor: Int, strokeWidth: Float,
    strokeDashWidth: Float, strokeDashGap: Float,
    gradientOrientation: Int, gradientType: Int,
    gradientStartColor: Int, gradientCenterColor: Int,
    gradientEndColor: Int, gradientCenterX: Float,
    gradientCenterY: Float, gradientRadius: Float,
    checkedRectRadius: Float, checkedLeftTopRadius: Float,
    checkedRightTopRadius: Float, checkedRightBottomRadius: Float,
    checkedLeftBottomRadius: Float, checkedBgColor: Int,
    checkedStrokeColor: Int, checkedStrokeWidth: Float,
    checkedStrokeDashWidth: Float, checkedStrokeDashGap: Float,
    checkedGradientOrientation: Int, checkedGradientType: Int,
    checkedGradientStartColor: Int, checkedGradientCenterColor: Int,
    checkedGradientEndColor: Int, checkedGradientCenterX: Float,
    checkedGradientCenterY: Float, checkedGradientRadius: Float,
    checkableRectRadius: Float, checkableLeftTopRadius: Float,
    checkableRightTopRadius: Float,
    checkableRightBottomRadius: Float,
    checkableLeftBottomRadius: Float,
    checkableBgColor: Int, checkableStrokeColor: Int,
    checkableStrokeWidth: Float,
    checkableStrokeDashWidth: Float,
    checkableStrokeDashGap: Float,
    checkableGradientOrientation: Int,
    checkableGradientType: Int,
    checkableGradientStartColor: Int,
    checkableGradientCenterColor: Int,
    checkableGradientEndColor: Int,
    checkableGradientCenterX: Float,
    checkableGradientCenterY: Float,
    checkableGradientRadius: Float, focusedRectRadius: Float,
    focusedLeftTopRadius: Float, focusedRightTopRadius: Float,
    focusedRightBottomRadius: Float,
    focusedLeftBottomRadius: Float,
    focusedBgColor: Int, focusedStrokeColor: Int,
    focusedStrokeWidth: Float,
    focusedStrokeDashWidth: Float,
    focusedStrokeDashGap: Float,
    focusedGradientOrientation: Int,
    focusedGradientType: Int,
    focusedGradientStartColor: Int,
    focusedGradientCenterColor: Int,
    focusedGradientEndColor: Int,
    focusedGradientCenterX: Float,
    focusedGradientCenterY: Float,
    focusedGradientRadius: Float,
    pressedRectRadius: Float, pressedLeftTopRadius: Float,
    pressedRightTopRadius: Float,
    pressedRightBottomRadius: Float,
    pressedLeftBottomRadius: Float,
    pressedBgColor: Int, pressedStrokeColor: Int,
    pressedStrokeWidth: Float,
    pressedStrokeDashWidth: Float,
    pressedStrokeDashGap: Float,
    pressedGradientOrientation: Int,
    pressedGradientType: Int,
    pressedGradientStartColor: Int,
    pressedGradientCenterColor: Int,
    pressedGradientEndColor: Int,
    pressedGradientCenterX: Float,
    pressedGradientCenterY: Float,
    pressedGradientRadius: Float,
    selectedRectRadius: Float, selectedLeftTopRadius: Float,
    selectedRightTopRadius: Float,
    selectedRightBottomRadius: Float,
    selectedLeftBottomRadius: Float,
    selectedBgColor: Int, selectedStrokeColor: Int,
    selectedStrokeWidth: Float,
    selectedStrokeDashWidth: Float,
    selectedStrokeDashGap: Float,
    selectedGradientOrientation: Int,
    selectedGradientType: Int,
    selectedGradientStartColor: Int,
    selectedGradientCenterColor: Int,
    selectedGradientEndColor: Int,
    selectedGradientCenterX: Float,
    selectedGradientCenterY: Float,
    selectedGradientRadius: Float,
    enabledRectRadius: Float, enabledLeftTopRadius: Float,
    enabledRightTopRadius: Float,
    enabledRightBottomRadius: Float,
    enabledLeftBottomRadius: Float,
    enabledBgColor: Int, enabledStrokeColor: Int,
    enabledStrokeWidth: Float,
    enabledStrokeDashWidth: Float,
    enabledStrokeDashGap: Float,
    enabledGradientOrientation: Int,
    enabledGradientType: Int,
    enabledGradientStartColor: Int,
    enabledGradientCenterColor: Int,
    enabledGradientEndColor: Int,
    enabledGradientCenterX: Float,
    enabledGradientCenterY: Float,
    enabledGradientRadius: Float, normalDrawable: Drawable?,
    pressedDrawable: Drawable?, selectedDrawable: Drawable?,
    disabledDrawable: Drawable?,
    checkedDrawable: Drawable?,
    checkableDrawable: Drawable?,
    focusedDrawable: Drawable?
) {
    var count=IntHolder(0)
    var nd=createGradientDrawable(v,count,
        rectRadius, leftTopRadius, rightTopRadius, rightBottomRadius, leftBottomRadius,
        bgColor, strokeColor, strokeWidth, strokeDashWidth, strokeDashGap,
        gradientOrientation, gradientType,
        gradientStartColor, gradientCenterColor, gradientEndColor,
        gradientCenterX, gradientCenterY, gradientRadius
    )
    var pd=createGradientDrawable(v,count,
        checkedRectRadius, checkedLeftTopRadius, checkedRightTopRadius, checkedRightBottomRadius, checkedLeftBottomRadius,
        checkedBgColor, checkedStrokeColor, checkedStrokeWidth, checkedStrokeDashWidth, checkedStrokeDashGap,
        checkedGradientOrientation, checkedGradientType,
        checkedGradientStartColor, checkedGradientCenterColor, checkedGradientEndColor,
        checkedGradientCenterX, checkedGradientCenterY, checkedGradientRadius
    )
    var sd=createGradientDrawable(v,count,
        checkableRectRadius, checkableLeftTopRadius, checkableRightTopRadius, checkableRightBottomRadius, checkableLeftBottomRadius,
        checkableBgColor, checkableStrokeColor, checkableStrokeWidth, checkableStrokeDashWidth, checkableStrokeDashGap,
        checkableGradientOrientation, checkableGradientType,
        checkableGradientStartColor, checkableGradientCenterColor, checkableGradientEndColor,
        checkableGradientCenterX, checkableGradientCenterY, checkableGradientRadius
    )
    var fd=createGradientDrawable(v,count,
        focusedRectRadius, focusedLeftTopRadius, focusedRightTopRadius, focusedRightBottomRadius, focusedLeftBottomRadius,
        focusedBgColor, focusedStrokeColor, focusedStrokeWidth, focusedStrokeDashWidth, focusedStrokeDashGap,
        focusedGradientOrientation, focusedGradientType,
        focusedGradientStartColor, focusedGradientCenterColor, focusedGradientEndColor,
        focusedGradientCenterX, focusedGradientCenterY, focusedGradientRadius
    )
    var hd=createGradientDrawable(v,count,
        pressedRectRadius, pressedLeftTopRadius, pressedRightTopRadius, pressedRightBottomRadius, pressedLeftBottomRadius,
        pressedBgColor, pressedStrokeColor, pressedStrokeWidth, pressedStrokeDashWidth, pressedStrokeDashGap,
        pressedGradientOrientation, pressedGradientType,
        pressedGradientStartColor, pressedGradientCenterColor, pressedGradientEndColor,
        pressedGradientCenterX, pressedGradientCenterY, pressedGradientRadius
    )
    var ld=createGradientDrawable(v,count,
        selectedRectRadius, selectedLeftTopRadius, selectedRightTopRadius, selectedRightBottomRadius, selectedLeftBottomRadius,
        selectedBgColor, selectedStrokeColor, selectedStrokeWidth, selectedStrokeDashWidth, selectedStrokeDashGap,
        selectedGradientOrientation, selectedGradientType,
        selectedGradientStartColor, selectedGradientCenterColor, selectedGradientEndColor,
        selectedGradientCenterX, selectedGradientCenterY, selectedGradientRadius
    )
    var od=createGradientDrawable(v,count,
        enabledRectRadius, enabledLeftTopRadius, enabledRightTopRadius, enabledRightBottomRadius, enabledLeftBottomRadius,
        enabledBgColor, enabledStrokeColor, enabledStrokeWidth, enabledStrokeDashWidth, enabledStrokeDashGap,
        enabledGradientOrientation, enabledGradientType,
        enabledGradientStartColor, enabledGradientCenterColor, enabledGradientEndColor,
        enabledGradientCenterX, enabledGradientCenterY, enabledGradientRadius
    )
    if (count.value==0) {
        //此时即为无Selector
        return
    }
    if (count.value==1 && nd!=null){
        //只有一个常态的图时
        v.background=nd
        return
    }
    var dsd=StateListDrawable().apply {
        if (pd!=null) {
            addState(intArrayOf(android.R.attr.state_checked),pd)
        }
        if (fd!=null) {
            addState(intArrayOf(android.R.attr.state_focused),fd)
        }
        if (hd!=null) {
            addState(intArrayOf(android.R.attr.state_pressed),hd)
        }
        if (ld!=null) {
            addState(intArrayOf(android.R.attr.state_selected),ld)
        }
        if (sd!=null) {
            addState(intArrayOf(android.R.attr.state_checkable),sd)
        }
        if (od!=null) {
            addState(intArrayOf(android.R.attr.state_enabled),od)
        }
        if (nd==null && v.background!=null) {
            addState(intArrayOf(0),v.background)
        } else if (nd!=null) {
            addState(intArrayOf(0),nd)
        }
    }
    v.background=dsd
}

fun createGradientDrawable(
    v: View, count: IntHolder,
    rectRadius: Float, leftTopRadius: Float, rightTopRadius: Float,
    rightBottomRadius: Float, leftBottomRadius: Float,
    bgColor: Int, strokeColor: Int, strokeWidth: Float,
    strokeDashWidth: Float, strokeDashGap: Float,
    gradientOrientation: Int, gradientType: Int,
    gradientStartColor: Int, gradientCenterColor: Int,
    gradientEndColor: Int, gradientCenterX: Float,
    gradientCenterY: Float, gradientRadius: Float
) : Drawable? {
    if (isZero(rectRadius) && isZero(leftTopRadius) && isZero(rightTopRadius)
        && isZero(rightBottomRadius) && isZero(leftBottomRadius)
        && isZero(bgColor) && isZero(strokeColor)
        && isZero(strokeWidth) && isZero(strokeDashWidth)
        && isZero(strokeDashGap)
        && isZero(gradientOrientation) && isZero(gradientType)
        && isZero(gradientStartColor) && isZero(gradientCenterColor) && isZero(gradientEndColor)
        && isZero(gradientCenterX) && isZero(gradientCenterY)
        && isZero(gradientRadius)
    ) {
        return null
    }
    var gd=GradientDrawable().apply {
        cornerRadii = if (rectRadius==0f) {
            floatArrayOf(
                v.dp2px(leftTopRadius),
                v.dp2px(leftTopRadius),
                v.dp2px(rightTopRadius),
                v.dp2px(rightTopRadius),
                v.dp2px(rightBottomRadius),
                v.dp2px(rightBottomRadius),
                v.dp2px(leftBottomRadius),
                v.dp2px(leftBottomRadius)
            )
        } else {
            floatArrayOf(
                v.dp2px(rectRadius),
                v.dp2px(rectRadius),
                v.dp2px(rectRadius),
                v.dp2px(rectRadius),
                v.dp2px(rectRadius),
                v.dp2px(rectRadius),
                v.dp2px(rectRadius),
                v.dp2px(rectRadius)
            )
        }
        if (bgColor!=0) {
            setColor(bgColor)
        } else if (gradientStartColor!=0 ||
            gradientCenterColor!=0 ||
            gradientEndColor!=0
        ) {
            colors=intArrayOf(
                gradientStartColor,
                gradientCenterColor,
                gradientEndColor
            )
            this.gradientType=gradientType
            var go=Orientation.TOP_BOTTOM
            when (gradientOrientation) {
                1->{
                    go=Orientation.TR_BL
                }
                2->{
                    go=Orientation.RIGHT_LEFT
                }
                3->{
                    go=Orientation.BR_TL
                }
                4->{
                    go=Orientation.BOTTOM_TOP
                }
                5->{
                    go=Orientation.BL_TR
                }
                6->{
                    go=Orientation.LEFT_RIGHT
                }
                7->{
                    go=Orientation.TL_BR
                }
            }
            orientation=go
            if (gradientType==GradientDrawable.RADIAL_GRADIENT) {
                var centerX=0.5f
                if (gradientCenterX!=0f) {
                    centerX=gradientCenterX
                }
                var centerY=0.5f
                if (gradientCenterY!=0f) {
                    centerY=gradientCenterY
                }
                setGradientCenter(centerX,centerY)
                var rd=GradientRadius(gradientRadius,v)
                setGradientRadius(rd)
            }
        }
        count.value++
        setStroke(dpToPx(v.context,strokeWidth),strokeColor,
            v.dp2px(strokeDashWidth),v.dp2px(strokeDashGap))
    }
    return gd
}

private fun GradientRadius(gradientRadius: Float,v:View): Float {
    return v.dp2px(gradientRadius)
}
fun View.dp2px(value: Float): Float {
    return dpToPx(context, value).toFloat()
}
