/*
 * Opens a clicked node through FragmentLauncher, using the fragment's context as the activity.
 */
package app.ads.errors

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.fragment.launch.FragmentLauncher
import app.base2.BaseFragment

class ItemClickHandler(val fragment: BaseFragment) : OnItemClickListener {
    override fun onViewClicked(item: BaseNode, view: View) {
        // A detached fragment has a null context, and then the click is ignored.
        val context = fragment.context
        if (context is FragmentActivity) {
            FragmentLauncher.launch(context, item)
        }
    }
}
