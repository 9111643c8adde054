/*
 * Holds the search screen state: a hotword list resource whose mapped view exposes only the first
 * hotword, and the current keyword. Searching stores the keyword, passes it with parameters to
 * StatsReporter and opens a result fragment through the host. Hotwords are read from a cache
 * entry. They are refreshed from the network when the entry is missing or more than an hour old,
 * and a non-empty answer is saved back asynchronously.
 */
package app.search.viewmodel

import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.search.viewmodel.api.HotwordDto
import app.search.viewmodel.api.SearchApi
import com.vellafen.module.dazibao.ui.search.SearchResultFragment
import common.core.cache.db.CacheStoreProvider
import common.core.log.LogFactory
import app.base.BaseViewModel
import app.base.core.common.arch.resource.Resource
import common.core.ui.data.ResourceLiveData
import common.core.ui.page.PageHost
import util.json.gson.JsonUtils
import common.navigation.FragmentHost
import common.stats.StatsReporter
import kotlinx.coroutines.launch
import network.request.FetchMode
import network.request.awaitResponse
import java.util.concurrent.TimeUnit

class SearchViewModel : BaseViewModel() {
    val hotwords = ResourceLiveData<List<SearchHotword>>()
    /**
     * Recomputed on every hotwords change; the mapper turns null, failed or empty list resources
     * into an error.
     */
    val searchResults: LiveData<Resource<SearchHotword>> =
        hotwords.map(HotwordsMapper()::apply)

    val keyword = ObservableField<CharSequence>()

    fun search(keyword: String, host: PageHost) {
        this.keyword.set(keyword)
        val navigator = host as FragmentHost?
        if (navigator != null) {
            // An empty keyword is replaced only for reporting; the bundle below still carries the
            // keyword exactly as passed.
            val word = keyword.ifEmpty { oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 230) }
            val params = oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.o00OoOO0(byteArrayOf(), 14, word)
            params.put(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 73), word)
            oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.ooOOO0o0(byteArrayOf(), 144, StatsReporter, params)
            val bundle = Bundle().also {
                it.putString(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 105), keyword)
            }
            navigator.start(fragment = SearchResultFragment().apply {
                arguments = bundle
            })

        }
    }

    suspend fun fetchHotwords(): List<SearchHotword> {
        val key = oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 202)
        val entry = CacheStoreProvider.get().load(key)
        // Cached words plus whether they are older than an hour and should be refreshed
        val cached: Pair<List<HotwordDto>?, Boolean> = if (entry != null) {
            // Math.abs makes a timestamp more than an hour in the future count as expired too.
            val expired = Math.abs(System.currentTimeMillis() - entry.timestamp) > TimeUnit.HOURS.toMillis(
                1
            )
            Pair(JsonUtils.fromJsonList(entry.json, HotwordDto::class.java), expired)
        } else {
            Pair(null, true)
        }
        var words: List<HotwordDto>? = cached.first
        if (cached.second) {
            // On failure or an empty answer the cached words are kept
            try {
                // A null data object yields null here and is handled like an empty list.
                val remote = awaitResponse(SearchApi.service.getHotwordsAsync(), FetchMode.FIRST).data?.hotwords
                if (remote.isNullOrEmpty()) {
                    getLogger().info(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 71))
                } else {
                    // The save runs in viewModelScope, so this method returns without waiting for
                    // it, and the save is cancelled if the ViewModel is cleared first.
                    viewModelScope.launch {
                        CacheStoreProvider.get().save(key, JsonUtils.gson().toJson(remote))
                    }
                    words = remote
                }
            } catch (e: Exception) {
                getLogger().error(e, oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 56))
            }
        }
        // With no cache entry and no usable network answer, words is still null and an empty list
        // is returned.
        if (words == null) {
            return emptyList()
        }
        // Only the word field of each DTO is carried into the result.
        return words.map { SearchHotword(it.word) }
    }

    fun getLogger(): LogFactory.Logger =
        LogFactory.getLogger(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 125))

    private companion object {
        init {
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 165)
        }
    }
}
