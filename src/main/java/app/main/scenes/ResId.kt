/*
 * Re-exports the task_layout view id from the app's R class.
 */
package app.main.scenes

import net.qandroidxh.mffctsccl.R

object ResId {
    val task_layout = R.id.task_layout
}
