/*
 * Gives other code a drawable resource ID through this object's property.
 */
package app.scenes.feature

import net.qandroidxh.mffctsccl.R

object DrawableIds {
    val ic_velocity_function = R.drawable.ic_velocity_function
}
