/*
 * Loads the news tab list. loadTabs fetches the repository's items for index and publishes them to
 * networkSpeedScene. launch runs such suspend work in viewModelScope, on the main thread that
 * setValue needs.
 */
package news.multi.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.ui.tabs.model.TabListener
import app.ui.tabs.model.TextPair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import news.repository.NewsRepository

class NewsMultiViewModel(private val repository: NewsRepository) : BaseViewModel() {
    var index = 0
    var argument = ""
    var tabListener: TabListener? = null

    /** The news categories shown as tabs. */
    val networkSpeedScene = MutableLiveData<List<TextPair>>()

    fun launch(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch(block = block)

    suspend fun loadTabs() {
        val result = repository.fetchNewsItems(index)
        // Any other result leaves the earlier tabs showing.
        if (result.isZero) {
            networkSpeedScene.value = result.payload
        }
    }
}
