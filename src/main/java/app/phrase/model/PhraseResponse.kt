/*
 * Holds a phrase list response, mapping JSON keys aos, acs and data onto properties.
 */
package app.phrase.model

import com.google.gson.annotations.SerializedName

/**
 * 成语列表响应体。
 *
 * @property items 具体成语条目列表。
 */
data class PhraseResponse(
    @SerializedName("aos")
    val absoluteCommonIndex: Int = 0,

    @SerializedName("acs")
    val accessCommonIndex: Int = 0,

    @SerializedName("data")
    val items: List<PhraseItem>? = null
) {
    /**
     * An empty companion lets extension functions be declared on PhraseResponse itself.
     */
    companion object
}
