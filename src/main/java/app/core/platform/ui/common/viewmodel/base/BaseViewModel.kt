/*
 * Lets this package use app.base.BaseViewModel under the same simple name.
 */
package app.core.platform.ui.common.viewmodel.base

typealias BaseViewModel = app.base.BaseViewModel
