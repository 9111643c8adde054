/*
 * Provides a CPU native status listener that does nothing in each callback it overrides.
 */
package app.ads.cpu.listener

import android.content.Context
import app.ui.tabs.model.ItemState
import com.baidu.mobads.sdk.api.IBasicCPUData

class NullChecks {
    /**
     * The context, label and item are kept as public properties, and no method here reads them.
     */
    class InteractionListener(val context: Context, val label: String, val item: ItemState) :
        IBasicCPUData.CpuNativeStatusCB {
        override fun onAdDownloadWindowShow() {}
        override fun onAdStatusChanged(s: String, i: Int) {}
        override fun onNotifyPerformance(s: String) {}
        override fun onPermissionShow() {}
        override fun onPermissionClose() {}
        override fun onPrivacyClick() {}
        override fun onPrivacyLpClose() {}
    }
}
