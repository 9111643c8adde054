/*
 * Exposes the app name's string resource id as a static field.
 */
package app.lifecycle.dispatch

import net.qandroidxh.mffctsccl.R

object StringResources {
    @JvmField
    val app_name = R.string.app_name
}
