/*
 * setClickAction lets a Kotlin lambda become a view's click listener by extension.
 */
package app.media.view

import android.view.View

fun View.setClickAction(action: (View) -> Unit) = setOnClickListener(action)
