/*
 * Names app.core.di.AppComponentHolder AppComponentProvider in this package.
 */
package app.base.framework.common.core.provider

typealias AppComponentProvider = app.core.di.AppComponentHolder
