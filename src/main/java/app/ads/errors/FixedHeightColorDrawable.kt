/*
 * Solid-color drawable whose intrinsic height is always 2 pixels.
 */
package app.ads.errors

import android.graphics.drawable.ColorDrawable

class FixedHeightColorDrawable constructor(colorInt: Int) : ColorDrawable(colorInt) {
    override fun getIntrinsicHeight(): Int = 2

}
