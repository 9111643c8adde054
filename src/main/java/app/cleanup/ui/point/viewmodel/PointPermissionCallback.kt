/*
 * Reacts to a permission result for the point fragment. When the check passes, it loads the scan
 * result list into the fragment's view model on that model's coroutine scope; otherwise it logs an
 * error.
 */
package app.cleanup.ui.point.viewmodel

import androidx.lifecycle.viewModelScope
import app.core.base.util.LogUtil
import app.net.api.wifi.ScanApi
import app.guard.runtime.check.NullChecks
import app.guard.text.codec.impl.ByteStringDecoder
import com.vellafen.module.cleanup.ui.point.PointFragment
import kotlinx.coroutines.launch

typealias JFunction1<R1> = (R1) -> Unit

class PointPermissionCallback(
    private val fragment: PointFragment,
    permissions: Array<String>
) : JFunction1<Boolean> {
    override fun invoke(granted: Boolean) {
        if (NullChecks.check(byteArrayOf(), 5, granted)) {
            val model = fragment.mModel
            // 权限已获取，读取列表数据
            model.viewModelScope.launch {
                // downloadService is cast to ScanApi, so a service of any other type throws
                // ClassCastException inside the coroutine.
                model.menuList.setValue((model.uiState.downloadService as ScanApi).getScanResultList())
            }
        } else {
            LogUtil.logE(ByteStringDecoder.decode(byteArrayOf(), 143))
        }
    }
}
