/*
 * Names app.core.di.AppComponentHolder AppComponent in this package.
 */
package app.base.framework.core.di.holder

typealias AppComponent = app.core.di.AppComponentHolder
