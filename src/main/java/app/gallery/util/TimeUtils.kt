/*
 * Gives the number of days since a millisecond timestamp, rounding partial days up.
 */
package app.gallery.util

import app.text.codec.strings.bytes.ByteStringDecoder
import codec.strings.StringDecoder
import kotlin.math.ceil

/**
 * 时间工具类：
 * - [daysSince] 计算日期差
 */
object TimeUtils {

    // 解码静态字符串（结果未使用）
    init {
        StringDecoder.decode(byteArrayOf(), 161)
        ByteStringDecoder.decode(byteArrayOf(), 247)
        StringDecoder.decode(byteArrayOf(), 32)
    }

    /** 将时间戳转换为距离现在的天数（向上取整） */
    fun daysSince(timestamp: Long?): Int {
        if (timestamp == null) return 0
        val currentTime = System.currentTimeMillis()
        val differenceInMillis = currentTime - timestamp
        // 1天 = 24小时 * 60分钟 * 60秒 * 1000毫秒
        val oneDayInMillis = 24 * 60 * 60 * 1000
        // For example, 25 hours ago gives 1.04 days, rounded up to 2. A future timestamp makes the
        // difference negative, and ceil moves toward zero, so -1.5 becomes -1.
        return ceil(differenceInMillis.toDouble() / oneDayInMillis).toInt()
    }
}
