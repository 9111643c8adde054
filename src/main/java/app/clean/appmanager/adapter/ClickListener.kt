/*
 * Passes a row click to the adapter's listener, if one is set, along with that row's position.
 */
package app.clean.appmanager.adapter

import android.view.View

class ClickListener(@JvmField val owner: AppListAdapter, @JvmField val position: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        owner.listener?.onItemChecked(position)
    }
}
