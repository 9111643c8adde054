/*
 * Another name for app.base.BaseViewModel; both refer to one type.
 */
package support.viewmodel

typealias BaseViewModel = app.base.BaseViewModel
