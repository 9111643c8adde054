/*
 * Names app.core.di.AppComponentHolder AppComponentProvider in this package.
 */
package app.base.common.lib.di.provider

typealias AppComponentProvider = app.core.di.AppComponentHolder
