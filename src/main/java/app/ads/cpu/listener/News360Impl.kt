/*
 * Serves a news repository from a remote API, a token held by TokenManager and a serialized cache
 * under the app cache directory. The three fetch methods share one pattern: read the token, reject
 * it if absent or if matches(0) fails, block on the first API emission on the IO dispatcher, and
 * wrap the outcome in a TaggedValue whose code is 1 on every failure and 0 with a payload on
 * success. News lists pass through toResult, which turns each entry into an ItemState with its own
 * NewsItemBinder attached. The cache methods do file I/O only while the token manager reports
 * prefetching.
 */
package app.ads.cpu.listener

import android.content.Context
import android.view.View
import news.repository.NewsRepository
import news.api.NewsApi
import com.vellafen.apiimpl.news.entity.HttpResponse
import com.vellafen.apiimpl.news.entity.HttpResponseWarp
import com.vellafen.apiimpl.news.entity.News
import com.vellafen.apiimpl.news.entity.NewsCate
import app.storage.AppContext
import com.vellafen.common.core.log.log
import com.vellafen.common.core.news.NewsConstants
import com.vellafen.common.core.news.manager.TokenManager
import app.ui.tabs.model.ItemState
import app.ui.tabs.model.ViewSet
import app.ui.tabs.model.TextPair
import app.media.model.ResultCallback2
import app.media.model.TaggedValue
import app.net.client2.ApiClient
import com.strings.cipher.core.impl.TextCipher
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import strings.runtime.StringDecoder

class News360Impl : NewsRepository {
    /**
     * Built on first access, so no client is created until a fetch method runs.
     */
    private val apiService: NewsApi by lazy {
        ApiClient.createService(TextCipher.decode(byteArrayOf(), 7), NewsApi::class.java, null)
    }

    companion object {
        /**
         * Shared instance created on first read of the Lazy; the constructor itself stays public.
         */
        val binding: Lazy<News360Impl> = lazy { News360Impl() };

        init {
            // The decoded value is not used.
            StringDecoder.decode(byteArrayOf(), 2)
        }
    }

    /**
     * A null wrapper means the request threw, and a null or empty inner list is also reported as
     * code 1, so only a non-empty list yields code 0.
     */
    private fun toResult(warp: HttpResponseWarp<List<News>>?): TaggedValue<List<ItemState>> {
        if (warp == null) {
            return TaggedValue(code = 1, label = StringDecoder.decode(byteArrayOf(), 250))
        }
        val data = warp.data?.data
        if (data.isNullOrEmpty()) {
            return TaggedValue(code = 1, label = TextCipher.decode(byteArrayOf(), 191))
        } else {
            val data1 = ArrayList<ItemState>()
            data.forEach {
                data1.add(ItemState().apply {
                    name = it.title
                    label = it.timestamp
                    iconUrl = it.from
                    tags = it.imageUrls
                    summary = ""
                    target = it.url

                    prefix = StringDecoder.decode(byteArrayOf(), 107)
                    cache = NewsItemBinder(this)
                    // Elvis binds tighter than the comparison, so this reads as (size ?: 0) > 0:
                    // three image URLs give type 1, while null or empty tags give 0.
                    type = if (this.tags?.size ?: 0 > 0) 0x1 else 0x0
                })

            }
            return TaggedValue(code = 0, label = TextCipher.decode(byteArrayOf(), 15), payload = data1)

        }
    }

    /**
     * Hashes a non-empty name into lowercase hex so that any key becomes a flat file name inside
     * one subfolder of the app cache directory.
     */
    fun getCacheFile(name: String): File {
        var name = name
        if (!name.isNullOrEmpty()) {
            try {
                // If the algorithm is unavailable the exception is caught and the raw name is kept
                // as the file name.
                val digest = MessageDigest.getInstance(StringDecoder.decode(byteArrayOf(), 65))
                val bs = digest.digest(name.toByteArray(Charsets.UTF_8))
                val buffer = StringBuffer()
                for (b in bs) {
                    // Masking with 0xff makes the byte unsigned: byte -1 gives "ff", and byte 10
                    // gives "a", which the next step pads to two characters.
                    var hex = Integer.toHexString(b.toInt() and 0xff)
                    if (hex.length == 1) {
                        hex = TextCipher.decode(byteArrayOf(), 8) + hex
                    }
                    buffer.append(hex)
                }
                name = buffer.toString()
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        // An empty or null name skips hashing and is appended unchanged.
        val appContext = AppContext.getContext()
        val cacheDir = appContext.cacheDir
        val prePath = TextCipher.decode(byteArrayOf(), 163)
        var dir = File(cacheDir, prePath)
        dir = File(dir, name)
        return dir
    }

    override suspend fun fetchNewsItems(pageId: Int): TaggedValue<List<TextPair>> {
        return withContext(Dispatchers.IO) {
            val token = TokenManager.getInstance().token
            if (token == null) {
                return@withContext TaggedValue(code = 1, label = TextCipher.decode(byteArrayOf(), 39))
            }
            // A token that fails this check is rejected before any network call.
            if (!token.matches(0)) {
                return@withContext TaggedValue(code = 1, label = StringDecoder.decode(byteArrayOf(), 45))
            }
            val response: HttpResponse<List<NewsCate>>? = try {
                // blockingFirst waits on the IO thread; any error, including an empty stream, is
                // caught and treated as no response.
                apiService.getNewsTabs(token.mi, token.dv, token.code, token.token, token.icid)
                    .blockingFirst()
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }

            if (response == null) {
                return@withContext TaggedValue(code = 1, label = TextCipher.decode(byteArrayOf(), 170))
            }
            val data = response.data
            if (data.isNullOrEmpty()) {
                return@withContext TaggedValue(code = 1, label = TextCipher.decode(byteArrayOf(), 54))
            }
            val list = ArrayList<TextPair>()
            for (cate in data) {
                // Categories marked unavailable are dropped, so a response made up only of them
                // returns code 0 with an empty list.
                if (cate.available) {
                    list.add(TextPair(cate.name, cate.c))
                }
            }
            TaggedValue(code = 0, label = TextCipher.decode(byteArrayOf(), 15), payload = list)
        }
    }
    override suspend fun fetchNewsPage(pageId: Int): TaggedValue<List<ItemState>> {
        return withContext(Dispatchers.IO) {
            val token = TokenManager.getInstance().token
            if (token == null) {
                return@withContext TaggedValue(code = 1, label = StringDecoder.decode(byteArrayOf(), 29))
            }
            if (!token.matches(0)) {
                return@withContext TaggedValue(code = 1, label = TextCipher.decode(byteArrayOf(), 221))
            }
            var news: HttpResponseWarp<List<News>>? = null
            try {
                news = apiService.getQihooNews(
                    token.mi,
                    token.dv,
                    token.code,
                    token.token,
                    token.icid
                ).blockingFirst()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            // Errors leave news null, and toResult turns that into a code 1 result.
            toResult(news)
        }
    }

    /**
     * Returns null, not an empty list, when prefetching is off, when the file is missing, or when
     * reading fails.
     */
    override suspend fun loadCachedNews(s: String): List<ItemState>? {
        val prefetching = TokenManager.getInstance().isPrefetching
        log(
            NewsConstants.TAG,
            TextCipher.decode(byteArrayOf(), 227),
            StringDecoder.decode(byteArrayOf(), 18) + prefetching
        )
        if (prefetching) {
            return withContext(Dispatchers.IO) {
                val file = getCacheFile(s)
                if (!file.exists()) {
                    return@withContext null
                }
                try {
                    ObjectInputStream(FileInputStream(file)).use { input ->
                        @Suppress("UNCHECKED_CAST")
                        input.readObject() as? List<ItemState>
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                    null
                }
            }
        }
        return null
    }

    override suspend fun fetchNewsList(id: String, pageId: Int): TaggedValue<List<ItemState>> {
        return withContext(Dispatchers.IO) {
            val token = TokenManager.getInstance().token
            if (token == null) {
                return@withContext TaggedValue(code = 1, label = TextCipher.decode(byteArrayOf(), 145))
            }
            if (!token.matches(0)) {
                return@withContext TaggedValue(code = 1, label = StringDecoder.decode(byteArrayOf(), 40))
            }
            var news: HttpResponseWarp<List<News>>? = null
            try {
                // Unlike the other two fetch methods, this one also sends the caller's id to the
                // API.
                news =
                    apiService.getNewsMessages(token.mi, token.dv, id, token.code, token.token, token.icid)
                        .blockingFirst()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            toResult(news)
        }

    }

    /**
     * Returns true only when prefetching is on, data is non-null and the whole write succeeds.
     */
    override suspend fun saveNewsCache(s: String, data: List<ItemState>?): Boolean {
        val prefetching = TokenManager.getInstance().isPrefetching
        log(
            NewsConstants.TAG,
            TextCipher.decode(byteArrayOf(), 95),
            StringDecoder.decode(byteArrayOf(), 183) + prefetching +
                    TextCipher.decode(byteArrayOf(), 177) + (data?.size ?: 0)
        )
        if (prefetching && data != null) {
            return withContext(Dispatchers.IO) {
                try {
                    val file = getCacheFile(s)
                    // Creates the cache subfolder on first save; without it FileOutputStream would
                    // fail for a missing directory.
                    file.parentFile?.mkdirs()
                    // The data is copied into an ArrayList so a Serializable list type is written;
                    // a non-serializable element throws, which is caught and returns false.
                    ObjectOutputStream(FileOutputStream(file)).use { it.writeObject(ArrayList(data)) }
                    true
                } catch (e: Throwable) {
                    e.printStackTrace()
                    false
                }
            }
        }
        return false
    }

    /**
     * Binds one ItemState to the views it is shown in, taking the target and context from the view
     * set it receives.
     */
    class NewsItemBinder(val item: ItemState) : ResultCallback2<ViewSet> {

        val itemView: Any? by lazy {
            // Evaluated once on first read, so reading it before accept uses the empty target and
            // keeps that result.
            TokenManager.getInstance().buildUrl(target)
        }
        var context: Context = AppContext.getContext()
        var target: String = ""
        override fun accept(t: ViewSet) {
            val holder = t
            // Overwrites the target with the holder's label each time the binder is reattached.
            target = holder.label
            context = holder.anchor.context
            // The same listener instance is attached to every top and bottom view.
            for (view in holder.topViews + holder.bottomViews) {
                view.setOnClickListener(click)
            }
        }

        val click = View.OnClickListener {
        }
    }
}
