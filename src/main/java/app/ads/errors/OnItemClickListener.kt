/*
 * Click callback that passes the clicked BaseNode together with the View that received the click.
 */
package app.ads.errors

import android.view.View

interface OnItemClickListener {
    fun onViewClicked(node: BaseNode, view: View)
}
