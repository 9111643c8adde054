/*
 * Holds one logger created when the object initializes; each log call joins its two arguments with
 * a single space and writes them through it.
 */
package app.log

import app.core.base.common.logging.factory.LogFactory
import text.codec.StringDecoder

object Logger {
    @JvmField val logger = LogFactory.create(StringDecoder.decode(byteArrayOf(), 57))
    @JvmStatic
    fun log(format: String, data: String) {
        logger.write("$format $data")
    }
    @JvmField val instance: Logger? = null
}
