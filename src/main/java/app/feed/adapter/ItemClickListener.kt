/*
 * Callback contract that hands a clicked feed node and its view to the receiver.
 */
package app.feed.adapter

import android.view.View
import app.ads.errors.BaseNode

interface ItemClickListener {
    fun onItemClick(node: BaseNode, view: View)
}
