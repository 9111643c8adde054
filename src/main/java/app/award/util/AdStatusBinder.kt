package app.award.util

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** A button that starts an ad is taken again once its page is back in front. */
object AdStatusBinder {
    fun bind(view: View, owner: LifecycleOwner) {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                view.isEnabled = true
            }
        })
    }
}
