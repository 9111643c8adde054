/*
 * Re-exports the shared library's camera-function drawable resource id here.
 */
package com.app.sceneslib

import net.qandroidxh.mffctsccl.R

object DrawableIds {
    val ic_camera_function = R.drawable.ic_camera_function
}
