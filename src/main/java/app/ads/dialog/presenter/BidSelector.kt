@file:JvmName("BidSelector")

package app.ads.dialog.presenter

import app.ads.config.remote.WeightedPool
import app.ads.config.remote.response.ad.SettingsConfig
import com.tz.gg.pipe.AdsException
import common.strings.StringDecoder

/**
 * Randomly choose one entry of [visible], weighted by [SettingsConfig.ConfigEntry.getIndex].
 * Entries with a larger weight have a proportionally higher chance to be picked.
 *
 * @return one entry selected randomly
 * @throws AdsException if [visible] is empty or the weighted pick fails
 */
inline fun selectBest(visible: List<SettingsConfig.ConfigEntry>): SettingsConfig.ConfigEntry {
    if (visible.isEmpty()) throw AdsException(31, StringDecoder.decode(byteArrayOf(), 138))

    val pool = WeightedPool<SettingsConfig.ConfigEntry>().apply {
        for (e in visible) {
            val weight = e.getIndex()
            add(WeightedPool.Entry(e), weight)
        }
    }

    val ch = try {
        pool.pick()
    } catch (iae: Exception) {
        throw AdsException(32, iae.message.toString())
    }
    return ch
}
