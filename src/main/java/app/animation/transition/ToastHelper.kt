/*
 * Shows a short custom toast built from toast_layout. A nine-patch frame tinted with infoColor
 * becomes the background, and an info icon plus the message in defaultTextColor fill it. Font,
 * text size and icon tinting come from fields of oO0O0OOo, which can also hold a toast that later
 * calls cancel.
 */
package app.animation.transition

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.NinePatchDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.core.di.AppComponentHolder as ComponentHolder
import o0OOOoOo.oOo00O0.oOo00O0.R

object ToastHelper {

    /** 显示带信息图标和信息底色的自定义 Toast。 */
    fun showToast(message: String, view: View? = null, withIcon: Boolean = true, type: Int = 0) {
        val context = ComponentHolder.baseAppComponent.context()

        val typeface = o0OOOoOo.oOo00O0.oOo00O0.oO0O0OOo.oOo00O0
        val typeIcon = oO0oo0o0.oooO0oo0.oo0oo0.oOo00O0.oOo00O0.oooO0oo0(context, R.drawable.ic_info_outline_white_24dp)

        val currentColor = ContextCompat.getColor(context, R.color.infoColor)
        val defaultTextColor = ContextCompat.getColor(context, R.color.defaultTextColor)
        // makeText supplies a LENGTH_SHORT toast, whose content is replaced by the inflated layout
        // before it is shown.
        val currentToast = Toast.makeText(context, "", Toast.LENGTH_SHORT)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        @SuppressLint("InflateParams") val layout =
            inflater.inflate(R.layout.toast_layout, null)
        val toastIcon = layout.findViewById<View>(R.id.toast_icon) as ImageView
        val toastTextView = layout.findViewById<View>(R.id.toast_text) as TextView
        // The cast throws ClassCastException unless the returned drawable is a NinePatchDrawable.
        val drawableFrame =
            oO0oo0o0.oooO0oo0.oo0oo0.oOo00O0.oOo00O0.oooO0oo0(context, R.drawable.toast_frame) as NinePatchDrawable
        // SRC_IN keeps the frame's shape and paints it entirely in infoColor.
        drawableFrame.setColorFilter(currentColor, PorterDuff.Mode.SRC_IN)
        layout.background = drawableFrame
        // A null icon ends the call with IllegalArgumentException, so no toast is shown.
        if (typeIcon == null) {
            throw IllegalArgumentException("Avoid passing 'icon' as null if 'withIcon' is set to true")
        }
        if (o0OOOoOo.oOo00O0.oOo00O0.oO0O0OOo.o0ooo00O) {
            typeIcon.setColorFilter(defaultTextColor, PorterDuff.Mode.SRC_IN)
        }
        // The icon is set as the ImageView's background, not as its image.
        toastIcon.background = typeIcon
        toastTextView.text = message
        toastTextView.setTextColor(defaultTextColor)
        toastTextView.typeface = o0OOOoOo.oOo00O0.oOo00O0.oO0O0OOo.oooO0oo0
        toastTextView.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            o0OOOoOo.oOo00O0.oOo00O0.oO0O0OOo.oooOOooO.toFloat()
        )
        currentToast.view = layout
        // When the flag is false, any stored toast is cancelled first and this one is stored in
        // its place, so a later call can cancel it; otherwise the stored toast is left alone.
        if (!o0OOOoOo.oOo00O0.oOo00O0.oO0O0OOo.oO0O0OOo) {
            o0OOOoOo.oOo00O0.oOo00O0.oO0O0OOo.oOO00ooO?.cancel()
            o0OOOoOo.oOo00O0.oOo00O0.oO0O0OOo.oOO00ooO = currentToast
        }
        currentToast.show()
    }
}
