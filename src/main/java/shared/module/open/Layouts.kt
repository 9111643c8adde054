/*
 * Exposes the open_activity_container_title layout id as a plain field that Java callers read
 * directly.
 */
package shared.module.open

object Layouts {
    @JvmField
    val open_activity_container_title = app.R.layout.open_activity_container_title
}
