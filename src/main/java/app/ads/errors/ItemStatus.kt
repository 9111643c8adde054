/*
 * Status record whose fields carry serialized names. The raw status stays private and can only be
 * checked through hasMatchingStatus.
 */
package app.ads.errors

import codec.strings.StringCodec
import oOO00ooO.oooooOo0.o0ooo00O.oOo00O0.oooOOooO

data class ItemStatus(
    @field:oooOOooO("name") val name: String = "",
    @field:oooOOooO("c") val code: String = "",
    @field:oooOOooO("status") private val status: String = ""
) {
    fun hasMatchingStatus(): Boolean = status == StringCodec.decode(byteArrayOf(), 135)
}
