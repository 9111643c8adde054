/*
 * Returns the base component that AppInjector holds, read again on each access.
 */
package app.core.platform.di.holder

import app.base.core.common.arch.di.AppInjector
import app.base.core.common.arch.di.BaseAppComponent

object AppComponents {
    val baseAppComponent: BaseAppComponent get() = AppInjector.baseAppComponent
}
