/*
 * Reads AppComponentHolder's component on each access, so AppComponentHolder.init must have run
 * first.
 */
package app.core.common.lib.base.component

import app.core.di.AppComponentHolder
import app.core.di.BaseAppComponent

val baseAppComponent: BaseAppComponent get() = AppComponentHolder.baseAppComponent
