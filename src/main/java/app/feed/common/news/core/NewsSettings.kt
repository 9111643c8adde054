/*
 * One lazily created, app-wide set of news feed settings: the app id, the cache and
 * restricted-item flags, and click handlers keyed by name.
 */
package app.feed.common.news.core

import android.content.Context
import app.feed.common.news.web.page.request.LinkRequest
import app.storage.AppContext
import app.ui.tabs.model.ItemState

class NewsSettings private constructor() {
    val context: Context get() = AppContext.getContext()
    var appId: String = ""
    var cacheEnabled = true
    var showRestrictedItems = false
    /**
     * This is a plain HashMap, so registering under an existing key replaces the old handler. An
     * unknown key makes getClickHandler return null.
     */
    val clickHandlers = HashMap<String, ClickHandler>()

    fun getClickHandler(key: String): ClickHandler? = clickHandlers[key]

    interface ClickHandler {
        fun openLink(context: Context, request: LinkRequest)
        fun openItem(context: Context, item: ItemState)
    }

    companion object {
        private val settings by lazy { NewsSettings() }

        @JvmStatic
        fun getInstance(): NewsSettings = settings
    }
}
