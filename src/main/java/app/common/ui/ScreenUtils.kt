/*
 * Lets this package use the base kit's ScreenUtils under the same name.
 */
package app.common.ui

typealias ScreenUtils = app.base.common.kit.view.util.ScreenUtils
