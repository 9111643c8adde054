/*
 * Copies a clicked resource's title, a derived subtitle and its name into the gallery view model,
 * then asks the model to refresh.
 */
package app.gallery.ui

import android.view.View
import app.base2.BaseRecyclerAdapter
import app.media.model2.Resource
import lib.strings.StringDecoder

class ItemClickHandler(private val owner: PageListObserver) : BaseRecyclerAdapter.OnItemClickListener<Resource> {

    override fun onItemClick(view: View?, position: Int, item: Resource?) {
        val subtitle: String
        // The item must not be null: a null item throws here, before the view model is touched.
        val title = item!!.title
        val viewModel = owner.viewModel
        viewModel.title = title
        val description = item.description
        // The first match sets the subtitle: a description with the given prefix wins, then the
        // marker flag, and otherwise a default.
        if (description.startsWith(StringDecoder.decode(byteArrayOf(), 222))) {
            subtitle = StringDecoder.decode(byteArrayOf(), 23)
        } else if (item.hasDescriptionMarker) {
            subtitle = StringDecoder.decode(byteArrayOf(), 140)
        } else {
            subtitle = StringDecoder.decode(byteArrayOf(), 8)
        }
        val viewModel2 = owner.viewModel
        viewModel2.subtitle = subtitle
        val name = item.name
        val viewModel3 = owner.viewModel
        viewModel3.galleryName = name
        owner.viewModel.refresh()
    }
}
