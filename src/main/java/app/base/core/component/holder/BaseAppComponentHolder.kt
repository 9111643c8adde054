/*
 * A top-level baseAppComponent that reads AppComponentHolder's component on each access.
 */
package app.base.core.component.holder

import app.core.di.AppComponentHolder
import app.core.di.BaseAppComponent

val baseAppComponent: BaseAppComponent get() = AppComponentHolder.baseAppComponent
