package app.news.cache

import app.ads.cpu.listener.News360Impl
import app.media.model.TaggedValue
import app.ui.tabs.model.ItemState

/** The news source the cache reads: its current tab (page of categories) and the repository serving it. */
class NewsRepository {
    private var currentTab = 0

    fun getCurrentTab(): Int = currentTab

    fun service(): news.repository.NewsRepository = News360Impl.binding.value

    suspend fun loadNews(key: String, page: Int): TaggedValue<List<ItemState>> = service().fetchNewsList(key, page)

    companion object {
        val instance: NewsRepository by lazy { NewsRepository() }
    }
}
