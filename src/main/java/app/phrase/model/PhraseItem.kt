/*
 * Maps a phrase entry's short JSON keys t, n, a and v onto named properties for Gson.
 */
package app.phrase.model

import com.google.gson.annotations.SerializedName

data class PhraseItem(
    @SerializedName("t")
    val type: Int = -1,

    @SerializedName("n")
    val name: String? = null,

    @SerializedName("a")
    val amount: Int = 0,

    @SerializedName("v")
    val value: Int = 0
)
