/*
 * Gathers the layout resource ids of the scene list rows from the shared R class under short
 * names, for adapters that inflate those rows.
 */
package app.cleanup.ui

import net.qandroidxh.mffctsccl.R

object Layout {
    val scenes_item_task = R.layout.scenes_item_task
    val scenes_item_host_delay = R.layout.scenes_item_host_delay
    val scenes_item_landing_guide = R.layout.scenes_item_landing_guide
    val scenes_item_home_footer = R.layout.scenes_item_home_footer
    val scenes_item_wifi_device_detail = R.layout.scenes_item_wifi_device_detail
}
