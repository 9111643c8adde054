/*
 * Exposes the BaseActivity from app.base.ui.support.common.activity here under the same name.
 */
package app.base.core.frame.base

typealias BaseActivity = app.base.ui.support.common.activity.BaseActivity
