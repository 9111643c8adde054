package sdk.popup.core.scene.ui.scenes

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job

/** The one delayed video ad load that may run after a popup is closed. */
object DelayAdLoader {
    const val TAG = "DelayAdLoader"

    @JvmField
    val loading = AtomicBoolean(false)

    @JvmField
    var job: Job? = null
}
