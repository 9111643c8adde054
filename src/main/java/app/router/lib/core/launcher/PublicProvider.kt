/*
 * Another name for the ARouter launcher class, used in this package.
 */
package app.router.lib.core.launcher

typealias PublicProvider = com.alibaba.android.arouter.launcher.ARouter
