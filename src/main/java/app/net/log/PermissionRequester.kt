/*
 * Decides whether a caller may proceed. It answers true at once when a readiness check plus a
 * stored flag passes, or when a permission is already granted. Otherwise it starts a runtime
 * request and sends each per-permission result to PermissionResultHandler.
 */
package app.net.log

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.ads.config.remote.AppProxy
import app.storage.PreferenceStore
import app.storage4.EventReporter
import com.tbruyelle.rxpermissions3.Permission
import com.tbruyelle.rxpermissions3.RxPermissions

/**
 * 权限请求管理器
 * 负责协调整个权限申请流程
 */
object PermissionRequester {

    /**
     * 请求权限
     * @param activity 当前 Activity
     * @param callback 权限请求结果回调
     */
    fun requestPermission(
        activity: FragmentActivity,
        callback: (Boolean) -> Unit
    ) {
        // 1. 检查组件状态与本地记录
        if (AppProxy.isReady() && PreferenceStore.getBoolean2(
                oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 226),
                false
            )
        ) {
            // Both conditions must hold, and the stored flag counts as false when it was never
            // written.
            callback.invoke(true)
            return
        }

        // 2. 检查权限状态
        if (ContextCompat.checkSelfPermission(
                activity, oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 251)
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // 已有权限，直接返回成功
            callback.invoke(true)
            return
        }

        // 3. 发起权限请求
        val rxPermissions = RxPermissions(activity)
        // The event extra is the activity's toString text, which identifies the instance.
        EventReporter.reportEventWithExtras(
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 184),
            "$activity"
        )
        val permissions = arrayOf<String>()
        // The handler runs once for each emitted result, so with several names the callback can
        // fire more than once.
        rxPermissions.requestEach(*permissions)
            .subscribe(PermissionResultHandler<Permission>(callback, activity))
    }
}
