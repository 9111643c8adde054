/*
 * Exposes app.base.core.common.arch.di.AppInjector here under the same name.
 */
package app.base.core.di.inject.holder

typealias AppInjector = app.base.core.common.arch.di.AppInjector
