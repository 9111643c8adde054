package app.common.lib.core.anim

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.anim.startZoom

/** The dialog's main button breathes while the dialog lives. */
fun getDialogObjectAnimator(view: View, owner: LifecycleOwner) = startZoom(view, owner)
