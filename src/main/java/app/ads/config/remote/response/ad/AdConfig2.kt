/*
 * Describes up to four tab slots, each an optional AdChannel that names an ad type, SDK type, SDK
 * app id, SDK code and promote id. A tab the data leaves out stays null, so readers must check
 * each tab. AdChannel redefines equality and hashing on four of its five fields, so two channels
 * that differ only in promoteId count as the same channel.
 */
package app.ads.config.remote.response.ad

import app.util.strings.codec.bytes.ByteStringDecoder
import app.util.text.codec.StringBuilderDecoder
import codec.strings.StringDecoder
import oOO00ooO.oooooOo0.o0ooo00O.oOo00O0.oooOOooO

class AdConfig2 {
    @field:oooOOooO(value = "tab1")
    val firstTab: AdChannel? = null

    @field:oooOOooO(value = "tab2")
    val secondTab: AdChannel? = null

    @field:oooOOooO(value = "tab3")
    val thirdTab: AdChannel? = null

    @field:oooOOooO(value = "tab4")
    val fourthTab: AdChannel? = null

    class AdChannel {
        @field:oooOOooO(value = "type")
        val type: String = ""

        @field:oooOOooO(value = "sdkType")
        val sdkType: String = ""

        @field:oooOOooO(value = "sdkAppid")
        val sdkAppid: String = ""

        @field:oooOOooO(value = "sdkCode")
        val sdkCode: String = ""

        @field:oooOOooO(value = "promoteld")
        val promoteId: String = ""

        /**
         * Compares type, sdkType, sdkAppid and sdkCode but not promoteId. Any argument that is not
         * an AdChannel goes to Any.equals, which returns false for it.
         */
        override fun equals(any: Any?): Boolean {
            if (any is AdChannel) {
                return this.type == any.type && this.sdkType == any.sdkType && this.sdkAppid == any.sdkAppid && this.sdkCode == any.sdkCode
            }
            return super.equals(any)
        }

        override fun hashCode(): Int {
            // Folds in type, then sdkType, then sdkAppid with multiplier 31, and adds sdkCode's
            // hash. It uses the same fields as equals and leaves out promoteId, so equal channels
            // hash alike.
            return StringBuilderDecoder.mixHash(this.sdkAppid, StringBuilderDecoder.mixHash(this.sdkType, this.type.hashCode() * 31, 31), 31) + this.sdkCode.hashCode()
        }

        override fun toString(): String {
            // Puts a decoded label before each field in declaration order, with promoteId last.
            // appendAndBuild then finishes the text from one more decoded piece.
            val builder = StringBuilder()
                .append(ByteStringDecoder.decode(byteArrayOf(), 239)).append(this.type)
                .append(ByteStringDecoder.decode(byteArrayOf(), 82)).append(this.sdkType)
                .append(ByteStringDecoder.decode(byteArrayOf(), 255)).append(this.sdkAppid)
                .append(ByteStringDecoder.decode(byteArrayOf(), 227)).append(this.sdkCode)
                .append(StringDecoder.decode(byteArrayOf(), 164)).append(this.promoteId)
            return StringBuilderDecoder.appendAndBuild(byteArrayOf(), 220, builder)
        }
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 237)
            ByteStringDecoder.decode(byteArrayOf(), 6)
            ByteStringDecoder.decode(byteArrayOf(), 180)
            ByteStringDecoder.decode(byteArrayOf(), 18)
            StringDecoder.decode(byteArrayOf(), 252)
            ByteStringDecoder.decode(byteArrayOf(), 42)
        }
    }
}
