/*
 * Implements the item-check callback as a no-op that ignores every checked count.
 */
package app.cleanup.appmanager.page

import app.clean.appmanager.adapter.AppListAdapter

class EmptyCountListener() : AppListAdapter.OnItemCheckListener
{
    override fun onItemChecked(checkedCount: Int)
    {
        // 此处不执行任何操作
    }
}
