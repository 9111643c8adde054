/*
 * Holds one scene entry's display fields as a data class. Its text fields are mutable and are
 * changed in place through the content property and the update methods.
 */
package app.media.config

import com.vellafen.sceneslib.entity.SceneCategory

data class SceneItem(
    val type: Int,
    val sceneId: String,
    val title: String,
    var iconUrl: String,
    var thumbnailUrl: String,
    var description: String,
    var subtitle: CharSequence,
    var label: CharSequence,
    var extra: String = "",
    var callback: (() -> Unit)? = null,
    var timestamp: Long = 0,
    var category: SceneCategory? = SceneCategory.ALL,
    var tip: CharSequence? = null,
    var enabled: Boolean = false
) {
    /**
     * Alias for subtitle with no storage of its own, so reading or setting content reads or
     * replaces subtitle.
     */
    var content: CharSequence
        get() = subtitle
        set(value) {
            subtitle = value
        }

    /** Shows [text] as the scene's running result line. */
    fun update(text: CharSequence) {
        label = text
    }

    fun updateDescription(text: String) {
        description = text
    }
}
