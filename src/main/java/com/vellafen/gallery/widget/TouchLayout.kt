/*
 * A LinearLayout that logs touch gestures and keeps the gesture stream for itself. It logs and
 * consumes down, move, up, cancel and outside events by returning true. Any other action, or a
 * null event, goes to the default LinearLayout handling.
 */
package com.vellafen.gallery.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.widget.LinearLayout
import app.tools.text.codec.impl.TextDecoder
import codec.strings.StringDecoder

class TouchLayout @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    override fun onTouchEvent(event: MotionEvent?): Boolean {

        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                Log.d(TextDecoder.decode(byteArrayOf(), 23), StringDecoder.decode(byteArrayOf(), 95))
                // Returning true for ACTION_DOWN makes the framework send the following move and
                // up events of that gesture to this view.
                return true

            }
            MotionEvent.ACTION_MOVE -> {
                Log.d(
                    TextDecoder.decode(byteArrayOf(), 58),
                    StringDecoder.decode(byteArrayOf(), 204) + event!!.x + StringDecoder.decode(byteArrayOf(), 152) + event.y
                )
                return true
            }
            MotionEvent.ACTION_UP -> {

                Log.d(TextDecoder.decode(byteArrayOf(), 9), StringDecoder.decode(byteArrayOf(), 193))
            }
            MotionEvent.ACTION_CANCEL -> {

                Log.d(TextDecoder.decode(byteArrayOf(), 180), StringDecoder.decode(byteArrayOf(), 50))
            }

            MotionEvent.ACTION_OUTSIDE -> {

                Log.d(TextDecoder.decode(byteArrayOf(), 238), TextDecoder.decode(byteArrayOf(), 21))
            }
            else -> {
                return super.onTouchEvent(event)
            }
        }
        return true
    }

     override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        super.requestDisallowInterceptTouchEvent(disallowIntercept)
    }
}
