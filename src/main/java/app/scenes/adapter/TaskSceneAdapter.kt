/*
 * Shows named actions as rows with a label and either a state icon or a progress bar, chosen from
 * the action's revision value. TaskViewHolder caches the three views once per inflated row, and
 * onBindViewHolder sets them again for each item as rows are reused.
 */
package app.scenes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.ads.errors.FeedLayouts
import app.ads.errors.FeedViewIds
import app.data.dao.NamedAction

import app.adapter.ScenesBaseAdapter

class TaskSceneAdapter : ScenesBaseAdapter<Any, RecyclerView.ViewHolder>() {

    inner class TaskViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameView: TextView = view.findViewById(FeedViewIds.task_name_tv)
        val stateIcon: ImageView = view.findViewById(FeedViewIds.task_state_iv)
        val stateProgress: ProgressBar = view.findViewById(FeedViewIds.task_state_pb)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        // Throws ClassCastException unless the item is a NamedAction and the holder is a
        // TaskViewHolder.
        val holder = holder as TaskViewHolder
        val action = item as NamedAction

        holder.nameView.text = action.label
        // Only state 3 shows the icon; every other state shows the progress bar
        when (action.revision) {
            2 -> {
                holder.stateIcon.visibility = View.GONE
                holder.stateProgress.visibility = View.VISIBLE
            }
            3 -> {
                holder.stateIcon.visibility = View.VISIBLE
                holder.stateProgress.visibility = View.GONE
            }
            else -> {
                holder.stateIcon.visibility = View.GONE
                holder.stateProgress.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(FeedLayouts.nf_item_scenes_task, group, false)
        return TaskViewHolder(view)
    }

}
