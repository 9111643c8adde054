/*
 * Reads the app-wide component through AppInjector each time baseAppComponent is accessed.
 */
package app.base.lib.common.app.component

import app.base.core.common.arch.di.AppInjector
import app.base.core.common.arch.di.BaseAppComponent

object ComponentHolder {
    val baseAppComponent: BaseAppComponent get() = AppInjector.baseAppComponent
}
