package app.ads.errors

import app.ads.config.remote.AppProxy
import app.storage.AppContext
import com.strings.cipher.core.impl.TextCipher
import com.vellafen.common.core.news.manager.TokenManager
import oo0o0oo0.oOo00O0.oOo00O0.oooO0oo0.oooooOo0_2

class ApiClient {
    interface ItemApi {
        fun fetchItems(): oooooOo0_2<List<ItemStatus>>
        fun fetchPage(page: Int, pageSize: Int): oooooOo0_2<List<NewsItem>>
    }

    /** The news service, on the news host (a hidden string, as News360Impl's). */
    private val service: MessageApi by lazy {
        app.net.client2.ApiClient.createService(TextCipher.decode(byteArrayOf(), 7), MessageApi::class.java, null)
    }

    fun getApiService() = service

    private fun token() = TokenManager.getInstance().token

    /** The product id the news requests are signed with. */
    fun fetchItems() = token()?.code.orEmpty()

    /** The channel token the news requests are signed with. */
    fun getCurrentToken() = token()?.token.orEmpty()

    /** The session key the requests are signed with: the token's product code, as [fetchItems]. */
    fun getSessionKey() = fetchItems()

    /** The app id, region and channel that the requests carry (the app's, from [AppProxy]). */
    fun getAppId() = AppProxy.getAppId()

    fun getRegion() = AppProxy.getRegion()

    fun getChannel() = AppProxy.getChannel()

    /** The categories (tabs) last fetched, kept for this run. */
    object TabCache {
        @Volatile var tabs: List<ItemStatus>? = null

        fun read() = tabs
    }

    companion object {
        val instance by lazy { ApiClient() }

        /** Fetched news lists waiting to be kept in the cache. */
        val pendingLists = mutableListOf<List<NewsItem>>()

        /** The store the fetched news are kept in, by key. */
        val adapterFactory: Lazy<KeyValueStore> = lazy { FileCache(AppContext.getContext()) }

        val defaultConfig get() = adapterFactory.value

        /** The key the fetched news are kept under: a hidden string, empty in this copy. */
        const val decodedText = ""

        val cache = TabCache
    }
}
