/*
 * Gives ARouter's launcher the local name AppRouter for navigation calls.
 */
package app.framework.arch.navigation.router

typealias AppRouter = com.alibaba.android.arouter.launcher.ARouter
