package app.common.lib.core.anim

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.anim.ZoomAnimator

/** The dialog's main button breathes while the dialog lives. */
fun getDialogObjectAnimator(view: View, owner: LifecycleOwner) = ZoomAnimator.startZoom(view, owner)
