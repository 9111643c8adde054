/*
 * Gives other code a drawable resource ID through this object's property.
 */
package app.scenes

import net.qandroidxh.mffctsccl.R

object DrawableIds {
    val ic__mobilacceleration_function = R.drawable.ic__mobilacceleration_function
}
