/*
 * Gives the current process's name, or empty text when the platform gives none.
 */
package framework.core.runtime.support.process

import android.app.Application

object ProcessUtils {
    @JvmStatic
    fun currentProcessName(): String = Application.getProcessName() ?: ""
}
