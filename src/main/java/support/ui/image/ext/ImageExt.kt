/*
 * loadImage simply calls setImageResource with the given resource id.
 */
package support.ui.image.ext

import android.widget.ImageView

fun ImageView.loadImage(resId: Int) = setImageResource(resId)
