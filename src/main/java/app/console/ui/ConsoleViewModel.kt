/*
 * Holds a Boolean-typed flag field for the console and returns the application Context from the
 * base app component.
 */
package app.console.ui

import android.content.Context
import app.base.component.di.core.holder.AppComponentProvider
import app.core.base.BaseViewModel
import oO0oo0o0.oo0o0oo0.o0ooO0O0_2

class ConsoleViewModel : BaseViewModel() {
    val flag = o0ooO0O0_2<Boolean>()

    fun host(): Context = AppComponentProvider.baseAppComponent.appContext()
}
