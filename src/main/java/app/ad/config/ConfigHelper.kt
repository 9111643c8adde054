/*
 * Launches config work in the global scope and reads placements. loadPositions and fetchSetting
 * throw on a null argument, and fetchSetting also throws when no node matches the id.
 */
package app.ad.config

import ad.status.cache.AdItem
import ad.status.cache.AdItemList
import app.ad.loader2.Banner
import com.vimedia.core.kinetic.config.ADConfig
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object ConfigHelper {
    fun loadConfig() {
        GlobalScope.launch { configLoadCoroutine() }
    }

    suspend fun loadPositions(config: ADConfig?): AdItemList = AdConfigCollector.collect(config!!.positionList)

    fun requestSetting() = GlobalScope.launch { configFetchCoroutine() }

    fun fetchSetting(placementId: String?): AdItem = Banner.instance.findNode(placementId!!)!!
}
