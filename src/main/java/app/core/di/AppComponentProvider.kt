/*
 * Lets code in app.core.di use AppComponentHolder under the name AppComponentProvider.
 */
package app.core.di

typealias AppComponentProvider = AppComponentHolder
