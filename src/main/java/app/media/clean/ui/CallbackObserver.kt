/*
 * Reacts to a result notification for the video clean fragment by running its pending task on an
 * OK result, then clearing it.
 */
package app.media.clean.ui

import android.app.Activity
import support.lifecycle.ChangeObserver
import app.model.contact.ResultHolder
import com.vellafen.module.bean.ChildFragment
import com.vellafen.module.cyleLor.VideoCleanFragment

class CallbackObserver<T> (private val fragment: VideoCleanFragment) : ChangeObserver<T> {

    override fun onChanged(t: T) {
        t as ResultHolder
        requireNotNull(t)
        // When ChildFragment.VIDEO is set, nothing runs or clears; otherwise the task is dropped
        // whatever the result, so it runs at most once.
        if (ChildFragment.VIDEO == null) {
            if (t.result == Activity.RESULT_OK) {
                fragment.pendingTask?.run()
            }
            fragment.pendingTask = null
        }
    }
}
