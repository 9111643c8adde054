/*
 * Lets this package use AppComponentHolder under the name AppComponentProvider.
 */
package app.core.registry.component.tools.holder

typealias AppComponentProvider = app.core.di.AppComponentHolder
