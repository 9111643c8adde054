package app.runtime

import android.content.Context
import java.util.concurrent.Callable

class AppEnvironment {

    fun isLoggable(): Boolean = debug

    companion object {
        @JvmStatic
        val instance = AppEnvironment()

        /** Hands out the application context to code that has none. */
        @JvmStatic
        var contextProvider: Callable<Context>? = null

        @JvmStatic
        var debug: Boolean = false
    }
}
