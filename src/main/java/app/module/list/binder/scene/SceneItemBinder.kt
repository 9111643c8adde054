/*
 * Draws each ad-placement row of the landing list as an empty full-width FrameLayout made from the
 * activity, and sends a tap on it to the action.
 */
package app.module.list.binder.scene

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.ads.util.NameTypePair
import com.drakeet.multitype.ItemViewBinder

/** A row of the landing list that holds one ad placement ([NameTypePair]); a tap hands the item to [action]. */
class SceneItemBinder(
    private val activity: Activity,
    private val action: (NameTypePair) -> Unit,
) : ItemViewBinder<NameTypePair, SceneItemBinder.Holder>() {

    class Holder(val container: FrameLayout) : RecyclerView.ViewHolder(container)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
        Holder(FrameLayout(activity).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(holder: Holder, item: NameTypePair) {
        // The listener is set on every bind, so a recycled holder reports the item it now shows,
        // not an earlier one.
        holder.container.setOnClickListener { action(item) }
    }
}
