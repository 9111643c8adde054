/*
 * Application lifecycle callback that runs synchronous setup. When the base context is attached,
 * it installs an SdkImpl as the app component and hands the context to SdkManager. In onCreate it
 * finishes SDK setup and then installs a LogWriter. The memory and terminate hooks do nothing.
 */
package app.init

import android.app.Application
import android.content.Context
import com.cleanup.common.logging.manager.LogMgr
import app.init2.SdkManager
import sdk.impl.bridge.SdkImpl
import app.log2.LogWriter
import app.console.config.AppConfig
import com.dn.vi.app.base.app.callback.IAppCallback
import oO0oo0o0.oooO00o0.oOo00O0

class AppInitializer : IAppCallback {
    companion object {
        /**
         * A companion init block runs once, when the class is first loaded, before any callback on
         * an instance.
         */
        init {
            oOo00O0.ooOO0O0O(byteArrayOf(), 80)
        }
    }

    override fun onBaseContextAttached(application: Application, base: Context) {
        // The component is assigned before SdkManager handles the base context.
        AppConfig.instanceLazy.value.appComponent = SdkImpl()
        SdkManager.getInstance().handleAttachBaseContext(application, base)
    }

    override fun onCreate(application: Application) {
        SdkManager.getInstance().handleAttachCreate(application)
        LogMgr.getInstance().logWriter = LogWriter()
    }

    override fun getPriority(): Int {
        // Returns Int.MAX_VALUE, the largest value an Int can hold.
        return Int.MAX_VALUE
    }

    override fun onTerminate(application: Application) {
    }

    override fun onLowMemory(application: Application) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun isAsyncInit(): Boolean {
        return false
    }
}
