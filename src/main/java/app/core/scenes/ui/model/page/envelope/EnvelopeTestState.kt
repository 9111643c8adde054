package app.core.scenes.ui.model.page.envelope

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.common.base.infra.http.AppConfig
import app.media.config.DownloadTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request

/**
 * The envelope test's list: each app's address is requested, then the app shows its load time since [startTime] in
 * 10 ms steps ([DownloadTask.priority], state 2), or fails (state 3) when no answer came; [progress] goes from 0 to 100
 * as the [loadingCount] loads of the run succeed.
 */
class EnvelopeTestState : ViewModel() {
    val taskList = MutableLiveData<List<DownloadTask>>()
    val progress = MutableLiveData<Int>()
    var startTime = 0L
    /** The number of loads of the run that starts (all the apps, or the one retried). */
    var loadingCount = 0
        set(value) {
            field = value
            loaded = 0
        }
    var isNetworkAvailable = true
    var testing = false
    private var loaded = 0
    private val client by lazy { AppConfig.httpClient(true, true) }

    fun loadItem(list: List<DownloadTask>, index: Int) {
        viewModelScope.launch {
            val task = list[index]
            task.state = 1
            val answered = withContext(Dispatchers.IO) {
                runCatching { client.newCall(Request.Builder().url(task.url).build()).execute().close() }.isSuccess
            }
            if (answered) {
                task.priority = ((System.currentTimeMillis() - startTime) / 10).toInt()
                task.state = 2
                loaded++
            } else {
                task.state = 3
            }
            taskList.value = list
            progress.value = loaded * 100 / loadingCount.coerceAtLeast(1)
        }
    }
}
