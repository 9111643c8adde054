/*
 * Lets this package refer to the ARouter launcher by this name.
 */
package app.router.core.base.launcher

typealias Router = com.alibaba.android.arouter.launcher.ARouter
