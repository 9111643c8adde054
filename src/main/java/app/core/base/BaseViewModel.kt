/*
 * Lets this package use app.base's BaseViewModel under the same name.
 */
package app.core.base

typealias BaseViewModel = app.base.BaseViewModel
