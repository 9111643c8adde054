/*
 * Supplies the application Context from the base app component each time call runs.
 */
package app.ads.config.remote

import android.content.Context
import app.core.di.AppComponentHolder
import java.util.concurrent.Callable

class AppContextProvider : Callable<Context> {
    override fun call(): Context = AppComponentHolder.baseAppComponent.appContext()
}
