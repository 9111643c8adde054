/*
 * Sends analytics events to TJManager, each with a fresh map of device parameters from DeviceInfo,
 * optionally merged with parameters from the caller.
 */
package app.tj.events

import android.content.Context
import app.base.core.component.holder.baseAppComponent
import device.info.DeviceInfo
import app.navigation2.Reporter
import com.vimedia.tj.TJManager

/**
 * TJ平台報表
 */
class TjEventReporter: Reporter  {

    /**
     * Resolved lazily, so the context is fetched on the first report rather than at construction.
     */
    private val appContext: Context by lazy { baseAppComponent.context() }
    private fun getBaseContext() = appContext


    override
    fun report(event: String) {
        event.event(baseParams())
    }

    override
    fun reportWithParams(event: String, params: Map<String, String?>) {
        event.event(baseParams().also {
            // Caller parameters overwrite base parameters with the same key, and null values are
            // sent as empty strings.
            params.forEach { (t, u) ->
                it[t] = u.orEmpty()
            }
        })
    }

    private fun baseParams(): HashMap<String, String> {
        return DeviceInfo.buildParams(false)
    }
    private fun String.event(newEvent: HashMap<String, String>){
        TJManager.getInstance().event(getBaseContext(), this, newEvent)
    }

}
