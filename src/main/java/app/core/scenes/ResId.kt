/*
 * Exposes the task_layout view id from this module's R class.
 */
package app.core.scenes

object ResId {
    val task_layout = R.id.task_layout
}
