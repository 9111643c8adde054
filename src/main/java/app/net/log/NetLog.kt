package app.net.log

import app.component.tools.log.util.config.ConfigStore
import app.text.decode.core.bytes.TextDecoder

/**
 * 网络模块日志工具类
 *
 * 提供统一的网络日志输出，标签与内容以空格拼接后写入。
 *
 * ## 使用方式
 * ```kotlin
 * NetLog.logInfo("WifiConnect", "连接成功")
 * NetLog.logError("WifiConnect", "连接失败")
 * ```
 *
 * @see ConfigStore 底层日志工具
 */
object NetLog {

    /** 统一的日志写入句柄 */
    private val api = ConfigStore.createHandle(TextDecoder.decode(byteArrayOf(), 243))

    /**
     * 输出信息日志
     *
     * @param tags 日志标签，用于标识日志来源
     * @param msg 日志内容
     */
    fun logInfo(tags: String, msg: String) {
        api.write("$tags $msg")
    }

    /**
     * 输出错误日志
     *
     * @param tags 日志标签
     * @param msg 错误内容
     */
    fun logError(tags: String, msg: String) {
        api.writeError("$tags $msg")
    }

    fun log(tags: String, msg: String) = logInfo(tags, msg)
}
