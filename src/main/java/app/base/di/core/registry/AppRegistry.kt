/*
 * Names app.core.di.AppComponentHolder AppRegistry in this package.
 */
package app.base.di.core.registry

typealias AppRegistry = app.core.di.AppComponentHolder
