/*
 * Registers a filter at app creation that AdStatusManager applies to ad items, unless the current
 * process is excluded. The filter returns true only when AppProxy is initialized and ready and the
 * session map's value for a StringDecoder key is missing, empty, zero or not an integer. The other
 * lifecycle hooks do nothing.
 */
package app.startup

import android.app.Application
import android.content.Context
import com.dn.vi.app.base.app.callback.IAppCallback
import app.ads.config.remote.AppProxy
import app.config.online.SessionManager
import core.base.common.lib.tools.log.LogUtil
import core.base.common.lib.tools.process.ProcessChecker
import app.media.model.Action
import core.module.ads.status.manager.AdStatusManager
import ad.status.cache.AdItem
import core.security.strings.codec.impl.StringDecoder
import support.text.TextDecoder

class AppStartupCallback : IAppCallback {

    override fun getPriority(): Int = 10

    override fun isCritical(): Boolean = false

    override fun onAppCreate(application: Application) {
        val processName = ProcessChecker.currentProcessName()
        // Excluded processes return before registration, so no filter is set in them.
        if (ProcessChecker.isExcluded(processName)) return

        // Registers the evaluator that decides the ad status flag from the remote session config
        AdStatusManager.getInstance().setStatusFilter(FlagEvaluator)
    }

    override fun onAttachContext(application: Application, context: Context) {}
    override fun onAppAttach(application: Application) {}
    override fun onAppStart(application: Application) {}
    override fun onAppTrimMemory(application: Application, level: Int) {}

    object FlagEvaluator : Action<AdItem, Boolean> {
        override fun apply(input: AdItem): Boolean {
            // The && means awaitReady is called only after isInitialized is true.
            val proxyReady = AppProxy.isInitialized && AppProxy.awaitReady()
            var result = false
            if (proxyReady) {
                val key = StringDecoder.decode(byteArrayOf(), 188)
                val map = SessionManager.getSessionMap()
                val confVal = map?.get(key)?.takeIf { it.isNotEmpty() }
                // Example: "5" parses to 5, so the result is false, while "abc" throws, falls back
                // to 0, and gives true.
                val flag = try { confVal?.toInt() ?: 0 } catch (_: Exception) { 0 }
                result = flag == 0
            }
            // This debug line calls awaitReady again, even when AppProxy is not initialized.
            LogUtil.debug(TextDecoder.decode(byteArrayOf(), 137) + result + StringDecoder.decode(byteArrayOf(), 148) + input.name + StringDecoder.decode(byteArrayOf(), 110) + AppProxy.awaitReady())
            return result
        }
    }
}
