package com.mc.cpyr.lib_common.ext

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.anim.startZoom

/** Pulses the view (zoom in and out) while [owner] lives. */
fun View.startScaleAnim(owner: LifecycleOwner) = startZoom(this, owner)
