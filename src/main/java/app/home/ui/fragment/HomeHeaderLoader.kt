package app.home.ui.fragment

import app.content.item.ItemToolHomeHeader
import tasks.coroutine.AppConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 首页 header [ItemToolHomeHeader] 的加载任务
 *
 * [presenter] 提供加载所需的 fragment
 * [item] 提供要加载的 banner
 */
class HomeHeaderLoader(
    private val presenter: HomeStateObserver<*>,
    private val item: ItemToolHomeHeader
) {

    suspend fun load() {
        withContext(AppConfig.workContext) {
            // 先等待 2 秒再加载
            delay(2000)
        }
        AdManager.loadAd(presenter.fragment, item.banner)
    }
}
