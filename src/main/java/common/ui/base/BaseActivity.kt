/*
 * Another name for AppCompatActivity, so pages can extend BaseActivity.
 */
package common.ui.base

typealias BaseActivity = androidx.appcompat.app.AppCompatActivity
