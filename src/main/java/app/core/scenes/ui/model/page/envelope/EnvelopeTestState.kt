package app.core.scenes.ui.model.page.envelope

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.media.config.DownloadTask
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The envelope test's list: each app is loaded in turn, then shows its load time in 10 ms steps ([DownloadTask.priority], state 2);
 * [progress] goes from 0 to 100 as the [loadingCount] loads finish.
 */
class EnvelopeTestState : ViewModel() {
    val taskList = MutableLiveData<List<DownloadTask>>()
    val progress = MutableLiveData<Int>()
    var startTime = 0L
    var loadingCount = 0
    var isNetworkAvailable = true
    var testing = false
    private var loaded = 0

    fun loadItem(list: List<DownloadTask>, index: Int) {
        viewModelScope.launch {
            val task = list[index]
            val begin = System.currentTimeMillis()
            task.state = 1
            delay(500L + 300L * index)
            task.priority = ((System.currentTimeMillis() - begin) / 10).toInt()
            task.state = 2
            taskList.value = list
            loaded++
            progress.value = loaded * 100 / loadingCount.coerceAtLeast(1)
            if (loaded >= loadingCount) loaded = 0
        }
    }
}
