package app.cleanup.junk.view

import android.content.Context
import android.view.View

/** A view holder that builds its view once, on creation, and binds data of type T into it. */
abstract class BaseHolder<T>(val context: Context) {
    lateinit var itemView: View

    init {
        itemView = createView(context)
    }

    fun initView(view: View) {
        itemView = view
    }

    abstract fun createView(context: Context): View

    abstract fun bindData(context: Context, item: Any?)
}
