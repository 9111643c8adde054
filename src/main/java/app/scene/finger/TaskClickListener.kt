/*
 * Reports (fragment, true, 1) to the fragment's callback once; later clicks find the callback
 * cleared.
 */
package app.scene.finger

import android.view.View

class TaskClickListener(private val fragment: SceneFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.resultCallback?.onResult(fragment, true, 1)
        fragment.resultCallback = null
    }
}
