/*
 * Rebuilds the shown download list from the view model's current selection whenever the observed
 * search key changes. An empty selection clears the list, an empty key runs the whole selection
 * through filterByAction before showing it, and any other key keeps only entries whose file name
 * contains it.
 */
package app.cleanup.appmanager.page

import androidx.lifecycle.Observer
import app.download.model.DownloadInfo
import support.strings.StringDecoder
import java.util.Locale

/**
 * ExtendedTextFilterListener 用于监听文本变化。
 * 它实现了 Observer 接口，以便在文本发生变化时执行过滤操作。
 */
class ExtendedTextFilterListener<T>(val presenter: AppInstallTimeFragment) : Observer<String?> {
    override fun onChanged(key: String?) {
        val current = presenter.viewModel.selection.selected
        val filtered = linkedSetOf<DownloadInfo>()
        val copy = linkedSetOf<DownloadInfo>()
        if (current != null) {
            filtered.addAll(current)
        }

        if (current.isNullOrEmpty()) {
            presenter.applyAppList(copy)
            return
        } else {
            if (key.isNullOrEmpty()) {
                val filterMap = presenter.viewModel.filterStates.filters

                // A null filter map, or no true value at key 5, takes the else branch.
                if(filterMap?.get(5) == true)
                {
                    presenter.filterByAction(filtered, StringDecoder.decode(byteArrayOf(), 202))
                }
                else
                {
                    presenter.filterByAction(filtered, StringDecoder.decode(byteArrayOf(), 194))
                }
                presenter.applyAppList(filtered)
            }
            else {
                current.forEach {
                    // Lowercasing both sides with one locale makes matching case-insensitive: key
                    // "APP" matches "myapp.apk".
                    if (it.fileName.lowercase(Locale.CHINA).contains(key.lowercase(Locale.CHINA))) {
                        copy.add(it)
                    }
                }
                presenter.applyAppList(copy)
            }
        }
    }
}
