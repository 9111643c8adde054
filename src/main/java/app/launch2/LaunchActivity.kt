package app.launch2

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.coroutine.work.finishAfterDelay
import app.navigation.Options
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The page that the popup poll task opens when its ad is ready (extras: the popup's arguments and the task id).
 * It closes itself after [CLOSE_DELAY] unless the ad is shown; the ad's result callback
 * ([app.coroutine.work.ThirdTabFragment]) cancels that timer, marks the page no longer alive, or closes it.
 */
class LaunchActivity : AppCompatActivity() {
    @JvmField
    var job: Job? = null

    @JvmField
    val alive = AtomicBoolean(true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        job = lifecycleScope.launch { finishAfterDelay(this@LaunchActivity, CLOSE_DELAY) }
    }

    /** The report's parameters: the page's string extras (the popup's arguments). */
    fun buildQueryMap(options: Options): Map<String, String> {
        val map = HashMap<String, String>()
        intent.extras?.let { extras ->
            for (key in extras.keySet()) extras.getString(key)?.let { map[key] = it }
        }
        return map
    }

    companion object {
        const val CLOSE_DELAY = 10_000L
    }
}
