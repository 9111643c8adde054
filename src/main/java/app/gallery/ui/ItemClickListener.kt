/*
 * Turns a tap on a grid item into ARouter navigation to a decoded route, carrying the tapped
 * MediaItem and the fragment's gallery path in a Bundle.
 */
package app.gallery.ui

import android.os.Bundle
import android.view.View
import app.base2.BaseRecyclerAdapter
import app.db.entity.MediaItem
import app.util.StringCipher
import app.util.StringDecoder
import com.alibaba.android.arouter.launcher.ARouter

internal class ItemClickListener(private val fragment: RecycledFragment) :
    BaseRecyclerAdapter.OnItemClickListener<MediaItem> {

    /**
     * The position i is unused, and a null item is put into the Bundle unchanged.
     */
    override fun onItemClick(view: View?, i: Int, item: MediaItem?) {
        Bundle().apply {
            putParcelable(StringDecoder.decode(byteArrayOf(), 3), item)
            // galleryPath is lateinit and assigned only in initData when arguments exist, so
            // reading it before then throws UninitializedPropertyAccessException.
            putString(StringDecoder.decode(byteArrayOf(), 107), fragment.galleryPath)
        }.let {
            ARouter.getInstance().build(StringCipher.decode(byteArrayOf(), 7))
                .withBundle(StringCipher.decode(byteArrayOf(), 78), it)
                .navigation()
        }
    }
}
