package app.console.ui

import app.base.lib.kit.util.cache.CacheHolder
import app.base.lib.kit.util.log.LogUtil
import app.ads.config.remote.AppProxy
import app.strings.codec.core.StringCodec
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.abs

object DayChangeCache {
    @JvmField
    val dayFlagCache = CacheHolder<Boolean>(TimeUnit.HOURS.toMillis(3))

    @JvmStatic
    fun shouldShowToday(): Boolean {
        var value = dayFlagCache.get()
        if (value == null) {
            var daysDiff = 0
            val lastTs = (
                AppProxy.timestampLong
                    .blockingGet()
                    as Number
                ).toLong()
            val nowTs = System.currentTimeMillis()
            if (lastTs >= 1000L && nowTs > lastTs) {
                val calPrev = Calendar.getInstance()
                val calNow = Calendar.getInstance()
                calPrev.setTimeInMillis(lastTs)
                calNow.setTimeInMillis(nowTs)
                val yearPrev = calPrev.get(Calendar.DAY_OF_YEAR)
                val yearNow = calNow.get(Calendar.DAY_OF_YEAR)
                daysDiff =
                    if (calPrev.get(Calendar.YEAR) != calNow.get(Calendar.YEAR)) 365
                    else if (yearPrev != yearNow) {
                        abs(yearNow - yearPrev)
                    } else 0
                LogUtil.debug(StringCodec.decode(byteArrayOf(), 206) + daysDiff)
                if (daysDiff <= 0) {
                    daysDiff = 0
                }
            }
            value = (daysDiff < 1).also { dayFlagCache.put(it) }
        }
        return value
    }
}
