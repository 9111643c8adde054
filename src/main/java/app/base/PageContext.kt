/*
 * Lets code refer to the common BaseActivity under the name PageContext.
 */
package app.base

typealias PageContext = app.base.ui.support.common.activity.BaseActivity
