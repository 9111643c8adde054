package app.net.log

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.permission.dialog.PermissionDialogFragment
import app.storage.PreferenceStore
import app.storage4.EventReporter
import com.tbruyelle.rxpermissions3.Permission
import io.reactivex.rxjava3.functions.Consumer

class PermissionResultHandler<T : Any>(
    private val callback: (Boolean) -> Unit,
    private val activity: FragmentActivity
) : Consumer<T> {

    override fun accept(result: T) {
        result as Permission
        when {
            result.granted -> { // 用户同意权限
                EventReporter.reportEventWithParam(
                    oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 156),
                    oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 70)
                )
                callback.invoke(true)
            }
            result.shouldShowRequestPermissionRationale -> { // 用户拒绝，仍可再次申请
                PreferenceStore.put(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 251), true)
                EventReporter.reportEventWithParam(
                    oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 106),
                    oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 176)
                )
                callback.invoke(false)
            }
            else -> { // 用户拒绝且不再询问
                PreferenceStore.put(
                    oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 207),
                    true
                )
                callback.invoke(false)
                EventReporter.reportEventWithParam(
                    oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 120),
                    oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 124)
                )

                val source = oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 214)
                val type = oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 12)
                val bundle = Bundle()
                bundle.putString(
                    oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 131),
                    source
                )
                bundle.putString(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 162), type)
                val dialog = PermissionDialogFragment()
                dialog.arguments = bundle
                val fragmentManager = activity.supportFragmentManager
                val eventName = oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 186)
                val extra = "${activity}"
                dialog.eventName = eventName
                EventReporter.reportEventWithExtras(eventName, extra)
                dialog.show(
                    fragmentManager,
                    oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 156)
                )
            }
        }
    }
}
