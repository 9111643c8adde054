package app.framework.base.core.common.di

import androidx.annotation.StringRes
import app.core.di.AppComponentHolder as ComponentHolder

/** The app component under this package's name: reads the app's resources. */
object AppComponentHolder {
    @JvmStatic
    fun getString(@StringRes id: Int): String = ComponentHolder.baseAppComponent.context().getString(id)
}
