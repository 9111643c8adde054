/*
 * Exposes three view ids from R as properties of one object.
 */
package app

import net.qandroidxh.mffctsccl.R

object ResId {
    val rootView = R.id.rootView
    val percent = R.id.percent
    val percent_icon = R.id.percent_icon
}
