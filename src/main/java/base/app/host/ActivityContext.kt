/*
 * Lets code in this package name Activity as ActivityContext.
 */
package base.app.host

typealias ActivityContext = android.app.Activity
