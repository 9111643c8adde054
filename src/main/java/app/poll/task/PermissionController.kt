package app.poll.task

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.dao.NamedAction
import app.scene.registry.SceneModule
import kotlinx.coroutines.delay

/** The popup host's state that its pages share: the scene module shown and the tracking parameters. */
class PermissionController : ViewModel() {
    lateinit var settings: SceneModule
    var requestParams: Map<String, String> = emptyMap()

    /** The scene's steps being run, and the index of the step last started or finished. */
    val listState = ListState()
    val countState = CountState()

    /** Waits [millis] before the run reports its end. */
    suspend fun waitForResult(millis: Long) = delay(millis)

    class ListState {
        var items: List<NamedAction> = emptyList()
    }

    class CountState {
        val value = MutableLiveData<Int>()

        fun update(index: Int) = value.postValue(index)
    }

    companion object {
        const val logTag = "PermissionController"
    }
}
