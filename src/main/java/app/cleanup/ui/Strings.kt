package app.cleanup.ui

import net.qandroidxh.mffctsccl.R

/**
 * Exposes the app name's string resource id under a short name.
 */
object Strings {
    val app_name = R.string.app_name
}
