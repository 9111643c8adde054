/*
 * Names app.core.di.AppComponentHolder BaseApp in this package.
 */
package app.base.core.frame.base

typealias BaseApp = app.core.di.AppComponentHolder
