/*
 * Reads the lock state from the application's KeyguardManager, which is fetched fresh on each
 * call.
 */
package core.device.screen.state

import android.app.KeyguardManager
import android.content.Context
import app.core.di.AppComponentHolder

object ScreenState {
    /** Whether the keyguard is showing. */
    fun isLocked(): Boolean {
        // Uses the application from the app component, so no activity is needed.
        val app = AppComponentHolder.baseAppComponent.application()
        return (app.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isKeyguardLocked
    }
}
