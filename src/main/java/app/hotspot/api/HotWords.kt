package app.hotspot.api

import serialization.json.JsonField

class HotWords {
    @JsonField("topwords")
    val topWords: List<SearchWord>? = null
}
