/*
 * Gathers colour resource ids from the shared R class under short names. Each value is a resource
 * id, not a resolved colour.
 */
package app.cleanup.ui

import net.qandroidxh.mffctsccl.R

object Color {
    val primaryTextColor = R.color.scenes_primary_text
    val textRed = R.color.scenes_text_red
    val green_15b464 = R.color.green_15b464
    val green_60c48b = R.color.green_60c48b
    val green_7acc9c = R.color.green_7acc9c
    val red_f59285 = R.color.red_f59285
    val red_f47f6f = R.color.red_f47f6f
}
