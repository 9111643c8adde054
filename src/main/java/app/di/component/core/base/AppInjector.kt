/*
 * Lets this package use the common architecture layer's AppInjector by name.
 */
package app.di.component.core.base

typealias AppInjector = app.base.core.common.arch.di.AppInjector
