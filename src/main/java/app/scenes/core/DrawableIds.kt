/*
 * Gives other code three drawable resource IDs through this object's properties.
 */
package app.scenes.core

import net.qandroidxh.mffctsccl.R

object DrawableIds {
    val ic_qq_function = R.drawable.ic_qq_function
    val ic_wechat_function = R.drawable.ic_wechat_function
    val ic_slowoptimization_function = R.drawable.ic_slowoptimization_function
}
