package app.console.ui

import app.ads.config.remote.DebugMarker
import kotlinx.coroutines.CoroutineScope

// Block run by ConsoleViewModel.syncData: publishes the debug-marker state to the view model.
class SyncDataCoroutine(private val viewModelRef: ConsoleViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModelRef.flag.post(DebugMarker.isMarkerPresent())
    }
}
