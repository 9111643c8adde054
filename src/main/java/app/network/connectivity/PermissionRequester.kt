package app.network.connectivity

import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import app.media.model.ResultCallback2
import app.ui.links.PermissionDialogFragment
import app.ui.links.WelcomeConfirmDialog
import app.coroutine.work.ConfigStore
import app.storage.kv2.KvStore
import app.ads.config.remote.EventDispatcher
import app.ads.config.remote.AppConfig
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy

object PermissionRequester {

    @JvmField
    var requestCounter = 0

    init {
        oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 198)
    }

    /**
     * 发起权限请求（使用 Fragment 方式）
     */
    fun requestWithFragment(
        activity: FragmentActivity,
        callback: ResultCallback2<Boolean>
    ) {
        val dialog = PermissionDialogFragment.newInstance()
        dialog.showForResult(
            activity.supportFragmentManager,
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 192)
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { showLockPermission ->
                if (showLockPermission != DialogInterface.BUTTON_POSITIVE) {
                    // 第一个弹窗未确认时，再显示第二个确认弹窗
                    val confirmDialog = WelcomeConfirmDialog.newInstance()
                    confirmDialog.showForResult(
                        activity.supportFragmentManager,
                        oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 227)
                    )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(onNext = { locationPermission ->
                            callback.accept(locationPermission == DialogInterface.BUTTON_POSITIVE && !activity.isFinishing)
                        })
                } else {
                    callback.accept(true)
                }
            })
    }

    /**
     * 批量发起权限请求
     */
    fun requestPermissions(
        activity: FragmentActivity,
        permissions: Array<String>,
        callback: ResultCallback2<Boolean>,
        chainCallback: ResultCallback2<Boolean>
    ) {
        val requestFragment = newRequestFragment()
        requestFragment.record(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 6))

        if (permissions.isEmpty()) {
            chainCallback.accept(true)
            return
        }

        if (AppConfig.isEnabled() && KvStore.getBoolean(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 115), false)) {
            EventDispatcher.dispatch(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 11))
            chainCallback.accept(true)
            return
        }

        val request = RxPermissions(activity)
        val filteredPermissions = mutableListOf<String>()
        var shouldRequest = false

        // 单独处理的权限不放入剩余权限列表
        for (permission in permissions) {
            val needsRequest = permission != oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 193)
            if (!needsRequest) {
                shouldRequest = true
            }
            if (needsRequest) {
                filteredPermissions.add(permission)
            }
        }
        val finalPermissions = filteredPermissions.toTypedArray()
        EventDispatcher.dispatch(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 186))

        if (shouldRequest) {
            // 先单独请求该权限，结束后再请求剩余权限
            request.request(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 4))
                .doOnComplete {
                    callback.accept(true)
                    requestPermissions(request, finalPermissions, chainCallback)
                }
                .doOnError {
                    callback.accept(true)
                    requestPermissions(request, finalPermissions, chainCallback)
                }
                .subscribeBy(onError = { })
        } else {
            callback.accept(false)
            requestPermissions(request, finalPermissions, chainCallback)
        }
    }

    /**
     * 请求剩余权限
     */
    private fun requestPermissions(
        request: RxPermissions,
        permissions: Array<String>,
        callback: ResultCallback2<Boolean>
    ) {
        if (permissions.isEmpty()) {
            EventDispatcher.dispatch(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 192))
            KvStore.putBoolean(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 220), true)
            callback.accept(true)
            return
        }

        request.request(*permissions)
            .subscribeBy(
                onError = {
                    EventDispatcher.dispatch(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 81))
                    KvStore.putBoolean(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 76), false)
                    callback.accept(false)
                },
                onNext = { granted ->
                    EventDispatcher.dispatch(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 243))
                    KvStore.putBoolean(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 248), true)
                    callback.accept(granted)
                }
            )
    }

    fun newRequestFragment(): ConfigStore.Channel {
        return ConfigStore.Channel(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 79))
    }
}
