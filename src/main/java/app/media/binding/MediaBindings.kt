package app.media.binding

import android.content.Context
import android.view.LayoutInflater

/** Where a page's media bindings are made from: the page's layout inflater. */
object MediaBindings {
    fun create(context: Context): LayoutInflater = LayoutInflater.from(context)
}
