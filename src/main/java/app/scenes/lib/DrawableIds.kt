/*
 * Gives other code four drawable resource IDs through this object's properties.
 */
package app.scenes.lib

import net.qandroidxh.mffctsccl.R

object DrawableIds {
    val ic__signaloptimization_function = R.drawable.ic__signaloptimization_function
    val ic_antivirus_function = R.drawable.ic_antivirus_function
    val ic_networkacceleration_function = R.drawable.ic_networkacceleration_function
    val scenes_app_manager_icon = R.drawable.scenes_app_manager_icon
}
