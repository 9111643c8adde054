package app.ads.errors

import com.ads.config.feed.log.FeedLogger
import util.text.StringDecoder

object IndexLogger : (Int) -> Unit {
    override fun invoke(p1: Int) {
        val logger = FeedLogger.logger()
        // inline encoded text: each byte is XOR-chained with the one before it
        val bytes = byteArrayOf()
        for (i in 18 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (159 xor bytes[0].toInt()).toByte()
        logger.log(String(bytes, Charsets.UTF_8) + StringDecoder.decode(byteArrayOf(), 109) + p1 + "]")
    }
}
