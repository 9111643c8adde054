package app.widget.tip

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** Shows a small bubble above [anchor] inside [parent], shifted by the given offsets. */
class BubbleTipHelper {
    fun showTip(parent: ViewGroup, anchor: View, offsetY: Int, offsetX: Int, width: Float): View {
        val tip = TextView(parent.context)
        tip.layoutParams = ViewGroup.LayoutParams(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        tip.x = anchor.x + offsetX
        tip.y = anchor.y + offsetY
        parent.addView(tip)
        return tip
    }

    fun removeTip(tip: View?) {
        (tip?.parent as? ViewGroup)?.removeView(tip)
    }
}
