/*
 * Another name for AppCompatActivity for pages in this package to extend.
 */
package core.common.kit.app.base.activity

typealias BaseActivity = androidx.appcompat.app.AppCompatActivity
