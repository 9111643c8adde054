/*
 * Wraps one AdConfig and renders its id, code, key, message, slot, video and related fields as one
 * line of text for display.
 */
package app.ads.config.remote.response.ad

import com.toolkit.strings.codec.core.StringDecoder

class AdConfigWrapper(@JvmField val config: AdConfig) {
    override fun toString(): String {
        // Each field falls back to empty text if it holds null. Commas and the closing parenthesis
        // are added literally between the decoded labels.
        return StringDecoder.decode(byteArrayOf(), 201) + (config.appId ?: "") + guard.strings.StringDecoder.decode(byteArrayOf(), 145) + (config.code ?: "") + guard.strings.StringDecoder.decode(byteArrayOf(), 87) + (config.appKey ?: "") + StringDecoder.decode(byteArrayOf(), 12) + (config.listMsg ?: "") + ',' + StringDecoder.decode(byteArrayOf(), 192) + (config.primarySlot ?: "") + guard.strings.StringDecoder.decode(byteArrayOf(), 108) + (config.secondarySlot ?: "") + ',' + StringDecoder.decode(byteArrayOf(), 238) + (config.videoBack ?: "") + StringDecoder.decode(byteArrayOf(), 111) + (config.videoBase ?: "") + StringDecoder.decode(byteArrayOf(), 158) + (config.relatedMsg ?: "") + ')'
    }
}
