package app.media.clean.ui

import android.app.Activity
import support.lifecycle.ChangeObserver
import app.model.contact.ResultHolder
import com.vellafen.module.bean.ChildFragment
import com.vellafen.module.cyleLor.VideoCleanFragment

class CallbackObserver<T> (private val fragment: VideoCleanFragment) : ChangeObserver {

    override fun onChanged(t: Any) {
        t as ResultHolder
        requireNotNull(t)
        if (ChildFragment.VIDEO == null) {
            if (t.result == Activity.RESULT_OK) {
                fragment.pendingAction?.invoke()
            }
            fragment.pendingAction = null
        }
    }
}
