/*
 * Item-check listener for AppListAdapter that ignores every checked index.
 */
package app.cleanup.appmanager.page

import app.clean.appmanager.adapter.AppListAdapter

/**
 * Nothing any do
 */
class NoopIndexListener : AppListAdapter.OnItemCheckListener {
    override fun onItemChecked(index: Int) {
    }
}
