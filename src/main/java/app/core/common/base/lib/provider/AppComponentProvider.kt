/*
 * Another name, in this package, for AppComponentHolder, which holds the app-wide component.
 */
package app.core.common.base.lib.provider

typealias AppComponentProvider = app.core.di.AppComponentHolder
