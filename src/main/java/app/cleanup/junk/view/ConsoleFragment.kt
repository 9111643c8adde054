package app.cleanup.junk.view

import android.content.Context
import android.view.View

/** A panel that builds its view once, on creation, and binds items of type T into it. */
abstract class ConsoleFragment<T>(val context: Context) {
    lateinit var contentView: View
    val displayView: View

    val rootView: View
        get() = contentView

    val host: Context
        get() = context

    init {
        displayView = createView(context)
    }

    fun bindViews(view: View) {
        contentView = view
    }

    fun setRootView(view: View) = bindViews(view)

    abstract fun createView(context: Context): View

    open fun bind(context: Context, item: T) {}
}
