/*
 * Holds one link's position, label, target and type as value data.
 */
package app.ui.links

data class LinkSpec(
    val position: Int,
    val label: String,
    val target: String,
    val type: String
)
