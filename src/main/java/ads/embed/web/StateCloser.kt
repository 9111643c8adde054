package ads.embed.web

import java.io.Closeable
import ads.embed.core.EmbedAds
import ads.embed.report.ReportManager
import ad.status.cache.AdInfo
import app.ad.core.loader2.base.result.AdResult
import app.media.model.ResultCallback2
import ads.strings.StringCodec

class StateCloser(private val closeable: Closeable?) : ResultCallback2<AdResult<AdInfo>> {
    override fun accept(t: AdResult<AdInfo>) {
        when (t.status.ordinal) {
            3 -> {
                EmbedAds.logger().i(StringCodec.decode(byteArrayOf(), 170))
                val reportManager = ReportManager
                // The bytes are chained with XOR: undo it from the end, then apply the key to the first byte
                val bytes = byteArrayOf()
                var index = 16
                while (index >= 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    index--
                }
                bytes[0] = (bytes[0].toInt() xor 193).toByte()
                reportManager.report(String(bytes, Charsets.UTF_8))
            }
            4 -> {
                val reportManager = ReportManager
                // The bytes are chained with XOR: undo it from the end, then apply the key to the first byte
                val bytes = byteArrayOf()
                var index = 17
                while (index >= 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    index--
                }
                bytes[0] = (bytes[0].toInt() xor 226).toByte()
                reportManager.report(String(bytes, Charsets.UTF_8))
            }
            6, 7 -> closeable?.close()
            else -> {
            }
        }
    }
}
