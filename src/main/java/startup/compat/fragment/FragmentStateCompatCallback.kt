/*
 * Hooks into app lifecycle callbacks: on app creation it logs a message and sets the static flag
 * o0ooO0O0_2.oooO00O to false, while every other hook is empty.
 */
package startup.compat.fragment

import android.app.Application
import android.content.Context
import com.dn.vi.app.base.app.callback.IAppCallback
import core.shared.app.base.util.log.VLog
import oO0oo0o0.o0OOOoOo.ooOooo0o.o0ooO0O0_2

class FragmentStateCompatCallback : IAppCallback {

    override fun onAppPreCreate(application: Application) {

    }

    override fun onAppCreate(application: Application) {
        var logger: VLog.Logger = VLog.scoped("kuaishou")
        logger.log("kuaishou compat disabled fragment new state!!!")
        // This assignment is the callback's only lasting effect and happens on each onAppCreate
        // call.
        o0ooO0O0_2.oooO00O = false
    }

    override fun onAppForeground(application: Application) {

    }

    override fun onTrimMemory(application: Application, level: Int) {

    }

    override fun onAttachBaseContext(application: Application, context: Context) {
    }

    override fun isMainProcessOnly(): Boolean {
        return false
    }

    override fun getPriority(): Int {
        return 0
    }


}
