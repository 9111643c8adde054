/*
 * Mutable record of two integers, title, text and an optional category, constructible with no
 * arguments.
 */
package app.model.contact

import app.media.model.Category

data class Tag(
    var type: Int = 0,
    var level: Int = 0,
    var title: String = "",
    var text: String = "",
    var meta: Category? = null,
)
