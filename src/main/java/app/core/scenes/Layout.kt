/*
 * Exposes the scenes animation layout id from this module's R class.
 */
package app.core.scenes

object Layout {
    val scenes_fragment_scenes_anim = R.layout.scenes_fragment_scenes_anim
}
