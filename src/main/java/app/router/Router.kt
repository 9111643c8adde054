/*
 * Another name for the ARouter launcher class in this package.
 */
package app.router

typealias Router = com.alibaba.android.arouter.launcher.ARouter
