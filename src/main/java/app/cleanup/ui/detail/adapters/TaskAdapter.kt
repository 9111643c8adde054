/*
 * Shows Task items as list rows: onCreateViewHolder inflates a row, and TaskViewHolder.bindData
 * sets its title and two indicators from the task's state.
 */
package app.cleanup.ui.detail.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.base.binding.BaseItemAdapter
import app.media.config.Task
import app.cleanup.ui.Layout
import app.cleanup.ui.databinding.TaskRowViews

class TaskAdapter : BaseItemAdapter<Task>() {
    inner class TaskViewHolder(view: View) : BaseItemViewHolder(view) {
        override fun bindData(item: Any) {
            // The cast throws for any non-Task item and smart-casts item to Task for the lines
            // below.
            item as Task
            val rows = containerView as TaskRowViews
            
            rows.title.text = item.name
            
            // Only states 2 and 3 show an indicator; every other state hides both.
            when (item.state) {
                // Each branch sets both indicators, because recycled rows keep the visibility left
                // by their previous item.
                3 -> {
                    rows.failedIndicator.visibility = View.VISIBLE
                    rows.runningIndicator.visibility = View.GONE
                }
                
                2 -> {
                    rows.failedIndicator.visibility = View.GONE
                    rows.runningIndicator.visibility = View.VISIBLE
                }
                
                else -> {
                    rows.failedIndicator.visibility = View.GONE
                    rows.runningIndicator.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        // Passing false leaves attaching the row to RecyclerView, which adds it itself.
        return TaskViewHolder(inflater.inflate(Layout.scenes_item_task, group, false))
    }
}
