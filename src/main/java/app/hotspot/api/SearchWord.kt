package app.hotspot.api

import serialization.json.JsonField

class SearchWord {
    @JsonField("keyword")
    val keyword: String = ""

    @JsonField("searches")
    private val searchCount: Long = 0
}
