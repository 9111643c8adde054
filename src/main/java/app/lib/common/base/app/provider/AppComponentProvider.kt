/*
 * Gives AppComponentHolder a second name in this package.
 */
package app.lib.common.base.app.provider

typealias AppComponentProvider = app.core.di.AppComponentHolder
