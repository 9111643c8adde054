/*
 * Another name for AppCompatActivity for this package's pages.
 */
package core.ui.activity

typealias BaseActivity = androidx.appcompat.app.AppCompatActivity
