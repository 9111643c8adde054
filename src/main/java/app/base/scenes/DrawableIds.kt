/*
 * Exposes the ic_garbagecleaning_function drawable's resource id under the same name.
 */
package app.base.scenes

import net.qandroidxh.mffctsccl.R

object DrawableIds {
    val ic_garbagecleaning_function = R.drawable.ic_garbagecleaning_function
}
