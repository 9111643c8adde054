/*
 * Uses the activity and package managers of the application held by the component holder. It
 * checks foreground state, reads memory use and stops background processes of other user-installed
 * apps. Every method fetches the activity manager afresh, so nothing is kept between calls.
 */
package app.crash

import android.app.ActivityManager
import android.app.ActivityManager.MemoryInfo
import android.app.ActivityManager.RunningAppProcessInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import app.core.di.AppComponentHolder as ComponentHolder
import lib.strings.StringDecoder

/**
 * 进程与内存相关的工具。
 */
object ProcessUtils {
    init {
        // 类加载时解码一次字符串。
        StringDecoder.decode(byteArrayOf(), 177)
    }

    /**
     * 检测辅助验证本程序是否处于前台。
     *
     * @return 是否为前台。
     */
    val isMainProcess: Boolean
        get() {
            val application = ComponentHolder.baseAppComponent.application
            val environment = getActivityManager().runningAppProcesses
            // A null process list falls through to false.
            if (environment != null) {
                for (libHelpers in environment) {
                    // True only when an entry is at foreground importance and has the same process
                    // name as this application's process. A matching name at lower importance does
                    // not count.
                    if (libHelpers.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND && libHelpers.processName == application.applicationInfo.processName) {
                        return true
                    }
                }
            }
            return false
        }

    /**
     * 结束用户安装的其他应用的后台进程。
     *
     * @return 处理的应用数量，出错或无法获取列表时为 3。
     */
    fun killBackgroundApps(): Int {
        try {
            val activityManager = getActivityManager()
            val processes = getInstalledUserPackages()
            // An exception from any kill stops the loop, leaving the remaining packages untouched,
            // and the method returns 3.
            processes?.forEach {
                activityManager.killBackgroundProcesses(it.packageName)
            }
            return processes?.size ?: 3
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 3
    }

    /**
     * 获得活动管理器。
     */
    fun getActivityManager(): ActivityManager {
        return ComponentHolder.baseAppComponent.application.getSystemService(StringDecoder.decode(byteArrayOf(), 220)) as ActivityManager
    }

    /**
     * 获得用户安装的包，不含系统应用、已更新的系统应用、已停止的应用和本应用。
     *
     * @return 安装的用户程序列表
     */
    private fun getInstalledUserPackages(): List<PackageInfo>? {
        val pm: PackageManager = ComponentHolder.baseAppComponent.application.packageManager ?: return null
        val installedPackages = pm.getInstalledPackages(0)
        return installedPackages.filter {
            val flag = it.applicationInfo.flags
            // A package is kept only if none of the three flags is set and it is not this
            // application itself.
            flag and ApplicationInfo.FLAG_SYSTEM == 0
                    && flag and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP == 0
                    && flag and ApplicationInfo.FLAG_STOPPED == 0
                    && it.packageName != ComponentHolder.baseAppComponent.application.packageName
        }
    }

    /**
     * 返回使用的内存百分比，例如 50，则说明使用了 50%。
     */
    fun getMemoryUsagePercent(): Long =
        run {
            val mi = MemoryInfo()
            val activityManager = getActivityManager()
            activityManager.getMemoryInfo(mi)
            // The result truncates toward zero. For example, with totalMem 8000 and availMem 2000,
            // (6000 / 8000f) * 100 = 75.0, which is returned as 75.
            return ((mi.totalMem - mi.availMem) / mi.totalMem.toFloat() * 100).toLong()
        }
}
