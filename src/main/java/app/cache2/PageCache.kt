/*
 * Keeps one shared map from key substrings to page strings and answers url lookups through a
 * callback. getInstance creates that instance lazily; addPage stores a page and logs the whole
 * map, and loadPage scans the keys for one contained in the url, then passes either the stored
 * page or an empty string to the callback.
 */
package app.cache2

import kotlin.LazyThreadSafetyMode
import textguard.runtime.StringDecoder
import app.core.logutil.ConfigStore

class PageCache {

    companion object {

        /**
         * SYNCHRONIZED mode means concurrent first calls still build exactly one instance.
         */
        private val instanceHolder = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { PageCache() }
        fun getInstance(): PageCache {
            return instanceHolder.value
        }

    }

    val pages = HashMap<String, String>()

    @Synchronized
    fun addPage(key: String, page: String): PageCache {
        // A duplicate key replaces the earlier page.
        pages.put(key, page)
        ConfigStore.tag(StringDecoder.decode(byteArrayOf(), 131))
            .info(app.security.strings.StringDecoder.decode(byteArrayOf(), 93) + pages)
        // Returns the shared singleton, so chained calls go to that instance.
        return getInstance()
    }

    // Only the first key contained in the url is considered; an empty page there ends the lookup.
    fun loadPage(url: String, callback: (String) -> Unit) {

        // HashMap iteration order is unspecified, so when several keys occur in the url, which one
        // is checked first is not defined.
        for (key in pages.keys) {
            if(url.contains(key)){
                val page = pages[key] ?:""
                if(page.isNotEmpty()) {
                    ConfigStore.tag(StringDecoder.decode(byteArrayOf(), 131))
                        .info(url + StringDecoder.decode(byteArrayOf(), 237) + page)
                    callback.invoke(page)
                    return
                } else {
                    break
                }
            }
        }

        ConfigStore.tag(StringDecoder.decode(byteArrayOf(), 131))
            .warn(url + StringDecoder.decode(byteArrayOf(), 217))
        // Reached on no match and on an empty stored page alike, so the callback always runs
        // exactly once.
        callback.invoke("")

    }


}
