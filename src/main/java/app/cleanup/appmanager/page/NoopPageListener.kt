/*
 * Item-check listener for AppListAdapter whose onItemChecked does nothing.
 */
package app.cleanup.appmanager.page

import app.clean.appmanager.adapter.AppListAdapter

class NoopPageListener : AppListAdapter.OnItemCheckListener {
    override fun onItemChecked(index: Int) {
    }
}
