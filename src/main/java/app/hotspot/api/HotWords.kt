/*
 * Holds the topwords list of SearchWord entries; it defaults to null.
 */
package app.hotspot.api

import app.data.json.annotation.JsonField

class HotWords {
    @JsonField("topwords")
    val topWords: List<SearchWord>? = null
}
