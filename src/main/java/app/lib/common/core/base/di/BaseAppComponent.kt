/*
 * A top-level property that reads the holder's component on each access.
 */
package app.lib.common.core.base.di

import app.core.di.AppComponentHolder
import app.core.di.BaseAppComponent

val baseAppComponent: BaseAppComponent get() = AppComponentHolder.baseAppComponent
