/*
 * Lists KeyValue entries in Wi-Fi device detail rows. Each row shows only the entry's value, in
 * the name view of the WifiDeviceViewHolder that adHost is cast to. No click handling is attached.
 */
package app.cleanup.ui.detail.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.binding.BaseItemAdapter
import app.cleanup.ui.Layout
import app.cleanup.ui.config.KeyValue
import androidx.recyclerview.widget.RecyclerView

class WifiDeviceDetailAdapter : BaseItemAdapter<KeyValue>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(inflater.inflate(Layout.scenes_item_wifi_device_detail, group, false))

    inner class ViewHolder(itemView: View) : BaseItemViewHolder(itemView) {
        override fun bindData(data: Any) {
            val info = data as KeyValue
            // WiFi device detail view
            with(adHost as app.cleanup.ui.holder.WifiDeviceViewHolder) {
                nameView.text = info.value
            }
        }
    }
}
