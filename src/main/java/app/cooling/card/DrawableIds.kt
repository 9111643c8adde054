/*
 * Exposes two function-icon drawable ids from the app's R class.
 */
package app.cooling.card

import net.qandroidxh.mffctsccl.R

object DrawableIds {
    val ic_redpacket_function = R.drawable.ic_redpacket_function
    val ic_residue_function = R.drawable.ic_residue_function
}
