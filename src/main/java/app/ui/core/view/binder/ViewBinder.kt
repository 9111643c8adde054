/*
 * Contract for supplying an inflated view together with its size, gravity and background resource.
 */
package app.ui.core.view.binder

import android.view.LayoutInflater
import android.view.View

interface ViewBinder {
    fun createView(inflater: LayoutInflater): View

    fun getWidth(): Int

    fun getHeight(): Int

    fun getGravity(): Int

    fun getBackgroundRes(): Int
}
