/*
 * Forwards to the core component holder and reads string resources through its context.
 */
package app.framework.base.core.common.di

object AppComponentHolder {
    @JvmStatic
    val baseAppComponent get() = app.core.di.AppComponentHolder.baseAppComponent

    @JvmStatic
    fun getString(resId: Int): String = baseAppComponent.context().getString(resId)
}
