package app.home.data.impl

import OO0OOO0.oOo00O0.OOO0O0
import app.cleanup.base.common.data.source.HomeDataSource
import app.cleanup.logging.EventLogger
import app.cleanup.storage.MmkvStore
import app.cleanup.home.R
import app.media.config.SceneState
import app.media.config.SceneStateRecord
import app.media.config.TrackEntry
import app.tools.item.model.ToolItem
import app.security.text.codec.core.StringCipher
import app.json.reflect.token.TypeTokenBase
import com.google.gson.Gson
import guard.text.StringDecoder
import kotlinx.coroutines.withContext

/**
 * Home screen item lists, kept in the key-value store as JSON.
 */
class HomeDataImpl : HomeDataSource {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 135)
        }
    }

    // Ids built as ToolItem; filled on first use.
    private val pinnedIds: MutableList<Int> = mutableListOf()

    /**
     * Returns a single entry for id 18. Because 18 is in the known-id list, its unsupported flag
     * is false, and the other fields start at 0L, false and 0.
     */
    override suspend fun getDefaultItems(): List<TrackEntry> =
        withContext(OOO0O0.oooOOooO) {
            val ids = listOf(18)
            ids.map { TrackEntry(it, 0L, false, isUnsupportedItem(it), 0) }
        }

    /**
     * True when the id is not in the fixed list of known ids.
     */
    private fun isUnsupportedItem(id: Int): Boolean {
        // The list is rebuilt on every call, and membership is a linear scan. Ids 211 to 811 share
        // the list with the lower numeric ids, so both kinds count as known.
        val supported = listOf(
            211, 711, 111, 311, 411, 511, 611, 811,
            1, 2, 21, 22, 6, 25, 12, 17, 18
        )
        return id !in supported
    }

    /**
     * Ids 18 and 811 share the album icon. Id 8 and any unlisted id both get the residual-clean
     * icon, so an unknown id never leads to a missing resource.
     */
    override fun getIconRes(id: Int): Int = when (id) {
        1 -> R.drawable.ic_func_phone_speed
        2 -> R.drawable.ic_func_cool_down
        4 -> R.drawable.ic_func_network_speed
        6 -> R.drawable.ic_func_camera_check
        8 -> R.drawable.ic_func_esidual_clean
        12 -> R.drawable.ic_func_network_test
        16 -> R.drawable.ic_func_caton_opt
        17 -> R.drawable.ic_func_tools
        18 -> R.drawable.ic_func_album
        19 -> R.drawable.ic_func_envelope_test
        20 -> R.drawable.ic_func_app_manager
        21 -> R.drawable.ic_func_wechat
        22 -> R.drawable.ic_func_power_save
        23 -> R.drawable.ic_func_moblie_antivirus
        24 -> R.drawable.ic_func_shortvideo
        25 -> R.drawable.ic_func_qq
        26 -> R.drawable.ic_func_signal_opt
        811 -> R.drawable.ic_func_album
        else -> R.drawable.ic_func_esidual_clean
    }

    override suspend fun loadItems(): List<TrackEntry> =
        withContext(OOO0O0.oooOOooO) {
            val kv = MmkvStore.getInstance().kv
            // An absent key yields the empty default, which skips parsing below.
            val json: String = kv.decodeString(StringDecoder.decode(byteArrayOf(), 67), "")
            EventLogger.log(
                StringDecoder.decode(byteArrayOf(), 223),
                StringDecoder.decode(byteArrayOf(), 62) + json
            )
            val loaded: List<TrackEntry>? = if (json.isNotEmpty()) {
                val type = object : TypeTokenBase<List<TrackEntry>>() {}.type
                try {
                    // A parse failure is caught and treated like no saved data. JSON that parses
                    // to null or to an empty list reaches the same fallback through the check that
                    // follows.
                    Gson().fromJson(json, type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } else null
            if (loaded != null && loaded.isNotEmpty()) loaded
            else {
                // Fallback when nothing usable is stored. Each id is flagged by isUnsupportedItem.
                // For example, 23 is not in the known list and gets true, while 17 and 2 get
                // false.
                val solidIds = listOf(23, 24, 20, 4, 17, 2, 16, 19, 26, 8)
                solidIds.map { TrackEntry(it, 0L, false, isUnsupportedItem(it), 0) }
            }
        }

    override suspend fun getCachedItems(): List<SceneStateRecord> =
        withContext(OOO0O0.oooOOooO) {
            val kv = MmkvStore.getInstance().kv
            // Same read, log and parse pattern as loadItems, but under a separate decoded key.
            val json: String = kv.decodeString(StringDecoder.decode(byteArrayOf(), 230), "")
            EventLogger.log(
                StringDecoder.decode(byteArrayOf(), 215),
                StringDecoder.decode(byteArrayOf(), 82) + json
            )
            val loaded: List<SceneStateRecord>? = if (json.isNotEmpty()) {
                val type = object : TypeTokenBase<List<SceneStateRecord>>() {}.type
                try { Gson().fromJson(json, type) } catch (e: Exception) { e.printStackTrace(); null }
            } else null
            // Missing, malformed or empty data gives an empty mutable list rather than defaults.
            if (loaded != null && loaded.isNotEmpty()) loaded else mutableListOf()
        }

    override suspend fun getFeaturedItems(): List<SceneState> =
        withContext(OOO0O0.oooOOooO) {
            listOf(1, 21, 12, 25, 6, 22).map { id ->
                if (pinnedIds.ifEmpty { pinnedIds.apply { add(511); add(111); add(311); add(211); add(811); add(711); add(611); add(411) } }.contains(id))
                    ToolItem(id, isLive = isUnsupportedItem(id))
                else
                    SceneState(id, inAppAllowed = isUnsupportedItem(id))
            }
        }

    /**
     * Always null, so callers must handle the absence of extra items.
     */
    override suspend fun getExtraItems(): List<SceneState>? = null

    override suspend fun saveItems(items: List<SceneState>): Boolean =
        withContext(OOO0O0.oooOOooO) {
            // If serialization throws, an empty string is stored. The loaders read an empty string
            // as no saved data. The method reports true whether or not serialization succeeded.
            val json = try { Gson().toJson(items) } catch (e: Exception) { e.printStackTrace(); null } ?: ""
            MmkvStore.getInstance().kv.encode(StringCipher.decrypt(byteArrayOf(), 239), json)
            true
        }

    override suspend fun saveItemsWithLog(items: List<SceneState>): Boolean =
        withContext(OOO0O0.oooOOooO) {
            val tag = StringCipher.decrypt(byteArrayOf(), 254)
            // The log message ends with the item count, so an empty list logs 0.
            val message = StringDecoder.decode(byteArrayOf(), 226) + items.size
            EventLogger.log.info("$tag $message")
            val json = try { Gson().toJson(items) } catch (e: Exception) { e.printStackTrace(); null } ?: ""
            EventLogger.log(
                StringDecoder.decode(byteArrayOf(), 240),
                StringCipher.decrypt(byteArrayOf(), 26) + json
            )
            // Writes only after both log calls. The stored value is the same JSON string that was
            // just logged.
            MmkvStore.getInstance().kv.encode(
                StringDecoder.decode(byteArrayOf(), 45),
                json
            )
            true
        }
}
