/*
 * Builds an ad fragment from the current session's ad group. newFragment reads the group, picks
 * one item at random and passes it to wrapAd, which puts it into a new WebViewFragment. In three
 * cases it logs a message through a logger from ConfigStore and returns null: there is no group,
 * the group reports no items, or no item can be picked. setListener only sets two flags on the
 * builder it is given.
 */
package ads.fragment.factory

import androidx.fragment.app.Fragment
import app.ads.config.remote.response.ad.AdItem
import app.ads.config.remote.response.ad.SettingsConfig.ConfigEntry
import app.config.online.SessionManager
import app.coroutine.work.ConfigStore
import app.event.callback.Callback2
import app.flow.router.RouteRequest
import app.share.keys.ShareIntentBuilder
import kotlin.random.Random

class FragmentFactory(routeRequest: RouteRequest) : app.flow.router.FragmentFactory {

    override fun newFragment(adRequest: ConfigEntry, callback: Callback2): Fragment? {
        val config = SessionManager.getSession()
        val adGroup = config?.getAdGroup()
        return when {
            adGroup == null -> {
                val logger = ConfigStore.createTertiary()
                // each byte is XOR-chained with the one before it
                val bytes = byteArrayOf()
                // Runs from the top index down so that bytes[index - 1] still holds its stored
                // value when it is used. Byte 0 has no predecessor, so it is XORed with a fixed
                // key instead.
                for (index in 15 downTo 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 233).toByte()
                logger.log(String(bytes, Charsets.UTF_8))
                null
            }

            !adGroup.hasItems() -> {
                val logger = ConfigStore.createTertiary()
                // each byte is XOR-chained with the one before it
                val bytes = byteArrayOf()
                for (index in 21 downTo 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 222).toByte()
                logger.log(String(bytes, Charsets.UTF_8))
                null
            }

            else -> {
                // Relies on the hasItems branch above having passed, and the non-null assertion
                // throws if items is still null.
                val items = adGroup.items!!
                // randomOrNull returns null only for an empty list, which leads to the logged
                // branch below. Otherwise every item is equally likely.
                val item = items.randomOrNull(Random)
                if (item == null) {
                    val logger = ConfigStore.createTertiary()
                    // each byte is XOR-chained with the one before it
                    val bytes = byteArrayOf()
                    for (index in 16 downTo 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 75).toByte()
                    logger.log(String(bytes, Charsets.UTF_8))
                    null
                } else {
                    wrapAd(item)
                }
            }
        }
    }

    override fun setListener(o: ShareIntentBuilder) {
        o.showFlag = false
        o.enabled = true
    }

    fun wrapAd(item: AdItem): WebViewFragment {
        val fragment = WebViewFragment()
        fragment.adItem = item
        return fragment
    }
}
