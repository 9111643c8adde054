package app.ui.binder

import android.view.LayoutInflater
import android.view.View

/** A component of a guide layer: its view and its margins (dp) below the highlighted target. */
interface ViewBinder {
    fun createView(inflater: LayoutInflater): View

    fun getTopMargin(): Int

    fun getBottomMargin(): Int

    fun getStartMargin(): Int

    fun getEndMargin(): Int
}
