/*
 * Maps the hot-spot API response to a list of HotwordDto, each holding one top word's keyword.
 */
package app.search.viewmodel.api

import app.hotspot.api.ApiHolder
import app.hotspot.api.ApiResponse
import app.hotspot.api.HotWords
import reactive.lib.core.stream.Stream

class HotwordDto(val word: String)

/** The search page's hot words, read from the hot-spot API. */
object SearchApi {
    class Hotwords(response: ApiResponse<HotWords>) {
        /**
         * Null when the response has no result or no top words.
         */
        val hotwords = response.result?.topWords?.map { HotwordDto(it.keyword) }
    }

    class Service {
        fun getHotwordsAsync(): Stream<Hotwords> = ApiHolder.service.value.fetchHotspots().map { Hotwords(it) }
    }

    val service = Service()
}
