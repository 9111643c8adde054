/*
 * Exposes the speed widget's layout resource id as a plain property.
 */
package app

import net.qandroidxh.mffctsccl.R

object Layout {
    val scenes_widget_speed = R.layout.scenes_widget_speed
}
