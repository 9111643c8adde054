/*
 * Names app.core.di.AppComponentHolder BaseApp in this package.
 */
package app.base.platform.common.shared.application

typealias BaseApp = app.core.di.AppComponentHolder
