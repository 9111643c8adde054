/*
 * Frame layout that, in mode 4 with a known content size, measures its first child at that fixed
 * size and scales it evenly to fill the padded width. The height then follows the content's aspect
 * ratio. onMeasure computes scale and onLayout applies it, so the stored scale is only current
 * after a measure pass. Any other state falls back to plain FrameLayout behaviour.
 */
package app.ad.image

import android.content.Context
import android.widget.FrameLayout
import app.common.text.codec.impl.TextDecoder

class ScaleFrameLayout(context: Context): FrameLayout(context, null, 0) {
    @JvmField
    var layoutMode = 0
    @JvmField
    var contentWidth = 0
    @JvmField
    var contentHeight = 0
    @JvmField
    var scale = 1f

    companion object {
        init {
            // Decoder call made when the class loads; the result is not used
            TextDecoder.decode(byteArrayOf(), 242)
        }
    }

    // Mode 4 with a known content size lays the single child out at content size and scales it to the width
    fun isContentValid(): Boolean{
        return layoutMode == 4 && contentWidth > 0 && contentHeight > 0
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (isContentValid()){
            val child = getChildAt(0)
            if (child != null){
                val width = right - left
                val height = bottom - top
                val realWidth = width - paddingStart - paddingEnd
                val realHeight = height - paddingTop - paddingBottom
                // Centres the content-sized child inside the padded area, and integer division
                // rounds odd differences toward zero; e.g. contentWidth 540 and realWidth 1080
                // give dx -270, so l 270 and r 810 for a 540-wide child.
                var dx = (contentWidth - realWidth) / 2
                var dy = (contentHeight - realHeight) / 2
                val l = paddingStart - dx
                val r = width + dx - paddingEnd
                val t = paddingTop - dy
                val b = height + dy - paddingBottom
                // Scaling uses the child's pivot, by default its centre, so the centred child
                // grows to cover the area.
                child.scaleX = scale
                child.scaleY = scale
                child.layout(l, t, r, b)
            }
        }else{
            super.onLayout(changed, left, top, right, bottom)
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (isContentValid()){
            val child = getChildAt(0)
            if (child != null){
                var width = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
                // Scale maps content width to the padded width; e.g. width 1080, no padding and
                // contentWidth 540 give scale 2, so contentHeight 300 yields a measured height of
                // 600.
                scale = (width - (paddingEnd + paddingStart)).toFloat() / contentWidth
                var height = (contentHeight * scale).toInt() + paddingTop + paddingBottom
                setMeasuredDimension(width, height)
                // The child is always measured at the unscaled content size; the visible size
                // comes only from scaleX and scaleY.
                child.measure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(contentHeight,
                    MeasureSpec.EXACTLY))
            }
        }else{
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
