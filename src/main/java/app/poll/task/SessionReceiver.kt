package app.poll.task

import app.ads.config.remote.EventDispatcher
import app.popup.scene.PopupArgs
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Runs the popup's ad poll ([ProgressCollector]) as one job at a time, reports its outcome
 * (the tick it ended on and whether the ad was ready) and cancels the job when the poll is done.
 */
class SessionReceiver {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private var activeJob: Job? = null

    /** Starts polling for [taskId]'s ad, replacing any poll still running. */
    fun start(taskId: String, payload: PopupArgs): Job {
        cancelActiveJob()
        return scope.launch { ProgressCollector(taskId, payload).start() }.also { activeJob = it }
    }

    fun sendEvent(taskId: String, payload: PopupArgs, tick: Int, adReady: Boolean) {
        EventDispatcher.broadcast(
            EVENT,
            payload.buildParams() + mapOf("task" to taskId, "tick" to tick.toString(), "ready" to adReady.toString())
        )
    }

    fun cancelActiveJob() {
        activeJob?.cancel()
        activeJob = null
    }

    companion object {
        const val logTag = "SessionReceiver"
        const val EVENT = "popup_ad_poll"

        @JvmField
        val gson = Gson()

        @JvmField
        val instance = SessionReceiver()
    }
}
