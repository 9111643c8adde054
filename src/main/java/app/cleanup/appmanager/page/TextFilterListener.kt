/*
 * Pushes a filtered view of the presenter's current selection whenever the observed search key
 * changes. An empty selection gives an empty list, an empty key shows the selection unchanged, and
 * any other key keeps entries whose lowercased file name contains the lowercased key.
 */
package app.cleanup.appmanager.page

import androidx.lifecycle.Observer
import app.download.model.DownloadInfo
import java.util.LinkedHashSet
import java.util.Locale

class TextFilterListener<T>(val presenter: SearchPresenter) : Observer<String?> {

    override fun onChanged(key: String?) {
        val currentSelection = presenter.viewModel.selection.selected
        val filteredList = LinkedHashSet<DownloadInfo>()

        if(currentSelection.isNullOrEmpty()) {
            presenter.applyAppList(filteredList)  // 如果选择为空，清空列表
            return
        }

        if(key.isNullOrEmpty()) {
            presenter.applyAppList(currentSelection)  // 如果key为空，显示所有选择项
            return
        }

        // 根据key过滤应用信息
        currentSelection.forEach { appInfo ->
            if(appInfo.fileName.lowercase(Locale.CHINA).contains(key.lowercase(Locale.CHINA))) {
                // The linked set keeps matches in the selection's iteration order.
                filteredList.add(appInfo)
            }
        }

        presenter.applyAppList(filteredList)
    }
}
