/*
 * Adds a setImageRes extension that sets an ImageView's image from a resource id.
 */
package core.ui.view.image

import android.widget.ImageView

fun ImageView.setImageRes(resId: Int) = setImageResource(resId)
