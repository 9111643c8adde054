/*
 * Routes info and debug messages to one logger fetched once when the object loads, joining tag and
 * message with a single space.
 */
package app.crash

import app.base.log.LogUtil
import app.codec.StringCodec

object LogUtils {
    private val logHandle = LogUtil.getLogger(StringCodec.decode(byteArrayOf(), 1))


    /**
     * 输出一条信息日志。
     */
    fun logInfo(tag: String, message: String) {
        logHandle.info("$tag $message")
    }

    /**
     * 输出一条调试日志。
     */
    fun logDebug(tag: String, message: String) {
        logHandle.debug("$tag $message")
    }

}
