/*
 * One trending entry: keyword is public, while the searches count stays private.
 */
package app.hotspot.api

import app.data.json.annotation.JsonField

class SearchWord {
    @JsonField("keyword")
    val keyword: String = ""

    @JsonField("searches")
    private val searchCount: Long = 0
}
