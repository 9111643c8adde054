/*
 * Hands out scoped loggers that write debug messages to Android's log, tagged with the scope.
 */
package core.shared.app.base.util.log

import android.util.Log

object VLog {
    class Logger(val scope: String) {
        fun log(message: String) {
            Log.d(scope, message)
        }
    }

    @JvmStatic
    fun scoped(scope: String) = Logger(scope)
}
