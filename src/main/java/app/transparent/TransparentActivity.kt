/*
 * Makes TransparentActivity here another name for app.ui.TransparentFragmentActivity.
 */
package app.transparent

typealias TransparentActivity = app.ui.TransparentFragmentActivity
