package app.gallery.ui

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import app.gallery.ui.db.entity.MediaEntity
import app.util.view.ext.impl.VisibilityHelper

class EmptyStateObserver(private val owner: RecycledFragment) : Observer<List<MediaEntity>> {

    override fun onChanged(value: List<MediaEntity>) {
        owner.items.clear()
        owner.items.addAll(value)
        val items = owner.items
        if (items.isNullOrEmpty()) {
            val emptyLayoutView = RecycledFragment.bindingOf(owner).emptyLayoutView
            emptyLayoutView.visibility = View.VISIBLE
            val recyclerView = RecycledFragment.bindingOf(owner).recyclerView
            recyclerView.visibility = View.GONE
            val progressView = RecycledFragment.bindingOf(owner).progressView
            progressView.visibility = View.GONE
            val retryView = RecycledFragment.bindingOf(owner).retryView
            retryView.visibility = View.GONE
        } else {
            val emptyLayoutView2: LinearLayout = RecycledFragment.bindingOf(owner).emptyLayoutView
            VisibilityHelper.applyVisibility(byteArrayOf(), 73, emptyLayoutView2, 8)
            val recyclerView2 = RecycledFragment.bindingOf(owner).recyclerView
            recyclerView2.visibility = View.VISIBLE
            val progressView2 = RecycledFragment.bindingOf(owner).progressView
            progressView2.visibility = View.GONE
            val retryView2 = RecycledFragment.bindingOf(owner).retryView
            retryView2.visibility = View.GONE
        }
        owner.adapter.items = owner.items
        owner.adapter.notifyDataSetChanged()
    }
}
