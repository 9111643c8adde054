/*
 * Keeps a process-wide cache of news tabs and news items and refreshes it in the background. load
 * starts refreshNews on the IO dispatcher unless a refresh is already flagged as running.
 * refreshNews skips work while the tab is unchanged and the stored timestamp is younger than the
 * playback cache timeout. Otherwise it fetches tabs through cacheTab, then news for the first tab
 * through cache. The fields lastTab, cachedTabs and cachedNews decide whether those two methods
 * reuse memory or call NewsRepository.
 */
package app.news.cache

import app.news.base.data.log.logDebug
import app.news.base.data.log.logInfo
import app.media.player.KeyHolder
import app.media.player.PlaybackCache
import app.ui.tabs.model.ItemState
import app.ui.tabs.model.TextPair
import app.storage.PreferenceStore
import app.media.model.ResultCallback2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

class NewsCacheManager {
    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so every caller shares one instance and its
         * cached state.
         */
        val instance: NewsCacheManager by lazy { NewsCacheManager() }
    }

    /**
     * Set and cleared by refreshNews; load only reads it to avoid starting an overlapping refresh.
     */
    val loading = AtomicBoolean(false)
    var cacheKey: String? = null
    var cachedNews: List<ItemState>? = null
    /**
     * -1 means no refresh has succeeded yet, so the first call never matches a real tab.
     */
    var lastTab = -1
    var cachedTabs: List<TextPair>? = null

    fun load(onComplete: ResultCallback2<Boolean?>?) {
        if (loading.get()) {
            // This early return never invokes onComplete.
            KeyHolder.instance.logDebug(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 50), oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 164))
            return
        }

        GlobalScope.launch(Dispatchers.IO) {
            // The callback runs on the IO background thread, not the caller's thread.
            val success = refreshNews()
            onComplete?.accept(success)
        }
    }

    private suspend fun refreshNews(): Boolean {
        KeyHolder.instance.logDebug(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 32), oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 135))
        loading.set(true)

        var success = false
        val tab = NewsRepository.instance.getCurrentTab()
        val now = Date().time
        val key = oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 211)

        // With no stored value the default 0 makes the interval equal to now. For example, now
        // 1,000,000, stored 940,000 and timeout 120,000 give 60,000, so an unchanged tab is
        // skipped.
        val intervalMs = now - PreferenceStore.prefs.getLong(key, 0L)

        val timeoutMs = PlaybackCache.CacheCompanion.getInstance().timeoutMillis
        // Skip the refresh while the tab is unchanged and the last refresh is still fresh
        if (tab == lastTab && intervalMs < timeoutMs) {
            // On this path success stays false, so the callback reports false even though the
            // cache is still fresh.
            KeyHolder.instance.logInfo(
                oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 165),
                oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.oOO0Oo00(
                    byteArrayOf(), 155,
                    StringBuilder()
                        .append(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 42))
                        .append(intervalMs)
                        .append(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 170))
                        .append(timeoutMs)
                )
            )
        } else {
            val cacheTabs = cacheTab(tab)
            if (cacheTabs.isNullOrEmpty()) {
                KeyHolder.instance.logInfo(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 109), oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 220))
            } else {
                // Only the first tab pair's value is used as the news key.
                val selectedKey = cacheTabs[0].value
                val news = cache(tab, selectedKey)
                if (!news.isNullOrEmpty()) {
                    // The tab and timestamp are recorded only after non-empty news, so an empty
                    // result makes the next call try again.
                    lastTab = tab
                    PreferenceStore.put(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 253), Date().time)
                    success = true
                }
            }
        }

        loading.set(false)
        KeyHolder.instance.logDebug(
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 137),
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 153) + success
        )
        return success
    }

    suspend fun cache(i: Int, key: String): List<ItemState>? {
        // Reuse depends only on the tab index matching lastTab. cacheKey is not compared, so
        // another key for the same tab gets the earlier list.
        var cached = if (i == lastTab) cachedNews else null
        if (cached != null) {
            return cached
        }

        // Only page 1 is requested.
        val newsResponse = NewsRepository.instance.loadNews(key, 1)
        cached = newsResponse.payload

        // Null or empty results are returned but leave the previous cache in place.
        if (!cached.isNullOrEmpty()) {
            cacheKey = key
            cachedNews = cached
        }

        return cached
    }

    suspend fun cacheTab(i: Int): List<TextPair>? {
        var cached = if (i == lastTab) cachedTabs else null
        if (cached != null) {
            return cached
        }

        // The tab list is fetched with argument 0 whatever i is.
        val tabsResponse = NewsRepository.instance.service().fetchNewsItems(0)
        cached = tabsResponse.payload

        if (!cached.isNullOrEmpty()) {
            cachedTabs = cached
        }

        return cached
    }
}
