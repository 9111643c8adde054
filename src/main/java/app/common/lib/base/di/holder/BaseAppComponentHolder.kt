/*
 * The getter reads the holder on each access, so it returns the holder's current component.
 */
package app.common.lib.base.di.holder

import app.core.di.AppComponentHolder
import app.core.di.BaseAppComponent

val baseAppComponent: BaseAppComponent get() = AppComponentHolder.baseAppComponent
