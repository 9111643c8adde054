/*
 * Holds one remote configuration response as fifteen nullable string fields, each tagged with the
 * key shown in the sample block, and turns selected fields into boolean switches. Each has/is
 * method compares one field with a string built at call time by StringDecoder or
 * ByteStringDecoder, so the expected values sit in those decoders' inputs rather than in literals.
 * The methods differ on missing values: some return true for null, some fold empty into null
 * first, and the rest simply compare. equals and hashCode cover all fifteen fields in the same
 * order, while toString prints ten of them.
 */
package app.ads.config.remote.response.ad

import app.core.crypto.text.bytes.ByteStringDecoder
import codec.strings.StringDecoder
import oOO00ooO.oooooOo0.o0ooo00O.oOo00O0.oooOOooO

/*
{
    "tool": "",
    "n1": "",
    "o1": "",
    "phone": "",
    "lottery": "",
    "ggl": "",
    "ccy": "",
    "yx": "",
    "p1": "",
    "csy": "",
    "r_enable": "",
    "r_enable2": "",
    "c_enable": "",
    "r_report": "",
    "wd": ""
}
 */
class RemoteConfig {
    /**
     * Every field starts as null, so each check below has to decide what a missing value means.
     */
    @oooOOooO("tool")
    val tool: String? = null

    @JsonName("n1")
    val nameOne: String? = null

    @JsonName("o1")
    private var labelTwo: String? = null

    @oooOOooO("phone")
    private var phone: String? = null

    @oooOOooO("lottery")
    private var lottery: String? = null

    @oooOOooO("ggl")
    private var googleAd: String? = null

    @oooOOooO("r_enable2")
    private var secondaryEnabled: String? = null

    @oooOOooO("ccy")
    private var currency: String? = null

    @oooOOooO("r_report")
    private var report: String? = null

    @oooOOooO("csy")
    private var sandbox: String? = null

    @oooOOooO("c_enable")
    private var chatEnabled: String? = null

    @oooOOooO("r_enable")
    private var enabled: String? = null

    @oooOOooO("yx")
    val game: String? = null

    @JsonName("p1")
    private var firstPage: String? = null

    @oooOOooO("wd")
    private var withdraw: String? = null

    /**
     * Plain equality: an empty string is compared as it is, not treated as missing.
     */
    fun hasCurrency(): Boolean =
        currency == StringDecoder.decode(byteArrayOf(), 131)

    // An empty value is treated like a missing one
    fun hasSandbox(): Boolean =
        sandbox.takeIf { !it.isNullOrEmpty() } == ByteStringDecoder.decode(byteArrayOf(), 252)

    fun hasFirstPage(): Boolean =
        firstPage == ByteStringDecoder.decode(byteArrayOf(), 154)

    // Missing or empty counts as on
    fun hasGoogleAd(): Boolean =
        game.takeIf { !it.isNullOrEmpty() }?.let { it == StringDecoder.decode(byteArrayOf(), 148) } ?: true

    /**
     * takeIf maps an empty report to null before the comparison, so empty and missing give the
     * same result.
     */
    fun hasReport(): Boolean =
        report.takeIf { !it.isNullOrEmpty() } == StringDecoder.decode(byteArrayOf(), 131)

    fun hasGoogleAd2(): Boolean =
        googleAd == StringDecoder.decode(byteArrayOf(), 33)

    fun hasPhone(): Boolean = phone == StringDecoder.decode(byteArrayOf(), 197)

    /**
     * Only null short-circuits to true; an empty string falls through to the comparison, unlike
     * hasSandbox and hasReport.
     */
    fun isEnabled(): Boolean {
        if (enabled == null) return true
        return enabled == ByteStringDecoder.decode(
            byteArrayOf(),
            55
        )
    }

    /**
     * Same rule as isEnabled, applied to the r_enable2 value.
     */
    fun hasSecondaryEnabled(): Boolean {
        if (secondaryEnabled == null) return true
        return secondaryEnabled == ByteStringDecoder.decode(
            byteArrayOf(),
            151
        )
    }

    fun hasLottery(): Boolean =
        lottery == ByteStringDecoder.decode(
            byteArrayOf(),
            215
        )

    /**
     * Concatenation prints a null field as the text null, and a decoded string sits before each
     * field as its separator.
     */
    override fun toString(): String {
        return ByteStringDecoder.decode(byteArrayOf(), 69) +
                tool + StringDecoder.decode(byteArrayOf(), 121) +
                nameOne + StringDecoder.decode(byteArrayOf(), 128) +
                labelTwo + ByteStringDecoder.decode(byteArrayOf(), 250) +
                phone + ByteStringDecoder.decode(byteArrayOf(), 89) +
                lottery + ByteStringDecoder.decode(byteArrayOf(), 65) +
                googleAd + StringDecoder.decode(byteArrayOf(), 175) +
                currency + StringDecoder.decode(byteArrayOf(), 58) +
                game + ByteStringDecoder.decode(byteArrayOf(), 16) +
                firstPage + StringDecoder.decode(byteArrayOf(), 213) +
                sandbox
    }

    /**
     * Field-by-field equality on the same fifteen fields that hashCode mixes, so equal configs
     * always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        val that = other as? RemoteConfig ?: return false

        if (tool != that.tool) return false
        if (nameOne != that.nameOne) return false
        if (labelTwo != that.labelTwo) return false
        if (phone != that.phone) return false
        if (googleAd != that.googleAd) return false
        if (currency != that.currency) return false
        if (withdraw != that.withdraw) return false
        if (lottery != that.lottery) return false
        if (game != that.game) return false
        if (firstPage != that.firstPage) return false
        if (sandbox != that.sandbox) return false
        if (enabled != that.enabled) return false
        if (secondaryEnabled != that.secondaryEnabled) return false

        return if (report != that.report) false else chatEnabled == that.chatEnabled
    }

    /**
     * The fold multiplies by 31 at each step and counts null as 0. A config with every field null
     * hashes to 0. With only tool set to a string whose hash is h, the result is h times 31 to the
     * fourteenth power, in Int arithmetic that may wrap.
     */
    override fun hashCode(): Int {
        var result = tool?.hashCode() ?: 0
        result = 31 * result + (nameOne?.hashCode() ?: 0)
        result = 31 * result + (labelTwo?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (googleAd?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (withdraw?.hashCode() ?: 0)
        result = 31 * result + (lottery?.hashCode() ?: 0)
        result = 31 * result + (game?.hashCode() ?: 0)
        result = 31 * result + (firstPage?.hashCode() ?: 0)
        result = 31 * result + (sandbox?.hashCode() ?: 0)
        result = 31 * result + (enabled?.hashCode() ?: 0)
        result = 31 * result + (secondaryEnabled?.hashCode() ?: 0)
        result = 31 * result + (report?.hashCode() ?: 0)
        result = 31 * result + (chatEnabled?.hashCode() ?: 0)
        return result
    }
}
