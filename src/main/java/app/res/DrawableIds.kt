/*
 * Gives other code a drawable resource ID through this object's property.
 */
package app.res

import net.qandroidxh.mffctsccl.R

object DrawableIds {
    val ic_hortvideo_function = R.drawable.ic_hortvideo_function
}
