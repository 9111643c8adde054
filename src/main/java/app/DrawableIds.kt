/*
 * Exposes drawable resource ids as properties of one object, so callers can reach them without the
 * generated R class.
 */
package app

import net.qandroidxh.mffctsccl.R

object DrawableIds {
    /**
     * The twelve numbered scene circles are separate properties, not an array, so nothing here
     * maps an index to an id.
     */
    val scenes_cir_1 = R.drawable.scenes_cir_1
    val scenes_cir_2 = R.drawable.scenes_cir_2
    val scenes_cir_3 = R.drawable.scenes_cir_3
    val scenes_cir_4 = R.drawable.scenes_cir_4
    val scenes_cir_5 = R.drawable.scenes_cir_5
    val scenes_cir_6 = R.drawable.scenes_cir_6
    val scenes_cir_7 = R.drawable.scenes_cir_7
    val scenes_cir_8 = R.drawable.scenes_cir_8
    val scenes_cir_9 = R.drawable.scenes_cir_9
    val scenes_cir_10 = R.drawable.scenes_cir_10
    val scenes_cir_11 = R.drawable.scenes_cir_11
    val scenes_cir_12 = R.drawable.scenes_cir_12
    /**
     * These are plain vals, not const, so Java callers read each id through a getter on the
     * object's INSTANCE.
     */
    val ic_cooling_function = R.drawable.ic_cooling_function
    val cleanup_icon_tools_weather = R.drawable.cleanup_icon_tools_weather
    val cleanup_icon_tools_calendar = R.drawable.cleanup_icon_tools_calendar
    val cleanup_icon_tools_flow = R.drawable.cleanup_icon_tools_flow
    val cleanup_icon_tools_parameter = R.drawable.cleanup_icon_tools_parameter
    val cleanup_icon_tools_flashlight_open = R.drawable.cleanup_icon_tools_flashlight_open
    val cleanup_icon_tools_font = R.drawable.cleanup_icon_tools_font
    val cleanup_icon_tools_alarm = R.drawable.cleanup_icon_tools_alarm
    val cleanup_icon_tools_album = R.drawable.cleanup_icon_tools_album
}
