package app.common.library.ui.anim

import android.view.View
import androidx.lifecycle.LifecycleOwner

/** Pulses the view (zoom in and out) while [owner] lives. */
fun View.startZoom(owner: LifecycleOwner) = app.anim.startZoom(this, owner)
