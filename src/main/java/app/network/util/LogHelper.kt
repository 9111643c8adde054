package app.network.util

import base.util.log.LogFactory

object LogHelper {
/**
 * 日志实例
 */
val logger = LogFactory.getLogger(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 104))

/**
 * 使用log封装一层。
 *
 * @param tag 标签
 * @param msg 日志内容
 */
fun log(tag: String, msg: String) {
    logger.log("$tag $msg")
}

fun debug(tag: String, msg: String) = log(tag, msg)
}
