/*
 * A base RecyclerView holder whose subclasses bind one item of type T.
 */
package app.ui.binding

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class DataViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bindData(data: T)
}
