/*
 * A process-wide singleton that holds tabs keyed by type and a PhraseResponse parsed from JSON on
 * first access, from which getValueForType reads item values.
 */
package app.state.store

import app.lifecycle.dispatch.NewsSettings.LogUtils
import app.phrase.model.PhraseResponse
import app.tabs.core.BottomTab
import com.google.gson.Gson

class ItemStore {

    companion object {

        private val sharedInstance: ItemStore by lazy { ItemStore() }

        fun getInstance(): ItemStore {
            return sharedInstance
        }
    }

    /**
     * Kept in insertion order; a tab with an existing type replaces the earlier one.
     */
    private val itemsByType: MutableMap<Int, BottomTab> by lazy { LinkedHashMap<Int, BottomTab>() }

    private val savedState: PhraseResponse? by lazy {
        val json = oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 191)
        LogUtils.logDebug(
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 249),
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 55) + json
        )
        // Runs once: a parse failure is printed and the null result is cached, so later calls
        // won't retry.
        try {
            Gson().fromJson(json, PhraseResponse::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getState(): PhraseResponse? = savedState

    fun getValueForType(type: Int): Int {
        // Takes the first item of matching type; no state, no items or no match all give 0.
        return getState()?.items?.firstOrNull { it.type == type }?.value ?: 0
    }

    fun addItem(item: BottomTab) {
        //check if exists and replace
        itemsByType[item.type] = item
    }
}
