/*
 * Top-level access to AppComponentHolder's component, which its init must have set first.
 */
package app.core.platform.ui.common.injection

import app.core.di.AppComponentHolder
import app.core.di.BaseAppComponent

val baseAppComponent: BaseAppComponent get() = AppComponentHolder.baseAppComponent
