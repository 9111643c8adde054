/*
 * Names app.core.di.AppComponentHolder AppComponentProvider in this package.
 */
package app.base.lib.core.app.component

typealias AppComponentProvider = app.core.di.AppComponentHolder
