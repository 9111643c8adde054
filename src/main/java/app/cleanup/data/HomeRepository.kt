/*
 * Builds the home screen's ItemGroup: getHomeMenuData pulls five item lists from HomeDataSource,
 * passes each through filterItems and then refreshStatus, and adds a day count read from
 * UserConfig's timestamp flow. filterItems works on a copy, so removals never touch the source's
 * lists, but needsSync is set on the same item objects. refreshStatus then changes the surviving
 * items in place.
 */
package app.cleanup.data

import app.gallery.util.TimeUtils as DayCounter
import app.cleanup.data.menu.MenuItem
import app.cleanup.base.common.data.source.HomeDataSource
import app.download.model.ItemGroup
import app.security.text.codec.impl.StringDecoder
import app.user.data.prefs.UserConfig
import kotlinx.coroutines.flow.first

/**
 * 负责：
 * 1) 读取首页各组菜单数据
 * 2) 应用业务过滤（VIP 隐藏、按更新时间标记 needsSync）
 * 3) 按 type 刷新 MenuItem.status
 * 4) 统计天数
 */
class HomeRepository(
    val source: HomeDataSource,
) {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 146)
        }
    }

    /** 过滤：VIP 时移除 isInAppAllowed 项；isResumeAllowed 项按更新时间标记 needsSync */
    fun <T : MenuItem> filterItems(items: List<T>?): List<T>? {
        // Null or empty input comes back as the same reference, not as a copy.
        if (items == null || items.isEmpty()) return items
        val out = ArrayList(items)
        val it = out.iterator()
        while (it.hasNext()) {
            val item = it.next()
            // VIP users lose every inAppAllowed item; removing through the iterator keeps the loop
            // valid while it shrinks the list.
            if (item.inAppAllowed && UserConfig.vip()) {
                it.remove()
                continue
            }
            if (item.resumeAllowed) {
                val updateInMs = item.updateTime
                // A daysSince result of 1 or more marks the item as needing sync, and 0 leaves the
                // flag false.
                item.needsSync = DayCounter.daysSince(updateInMs) >= 1
            }
        }
        return out
    }

    /** 按 type 刷新状态 */
    fun <T : MenuItem> refreshStatus(items: List<T>?) {
        if (items.isNullOrEmpty()) return
        for (m in items) {
            // sourceId is overwritten on every call from the source's icon lookup for the item's
            // type.
            m.sourceId = source.getIconRes(m.type)
        }
    }

    /** 统计：UserConfig 时间戳对应的天数，出错时为 0 */
    private suspend fun calculateTypeBDays(): Int {
        // Any exception from reading the flow or counting days prints its stack trace and yields
        // 0.
        return try {
            // first() suspends until the flow emits once and then stops collecting.
            val timestamp = UserConfig.timestampFlow().first()
            DayCounter.daysSince(timestamp)
        } catch (e: Exception) {
            e.printStackTrace(); 0
        }
    }

    suspend fun getHomeMenuData(): ItemGroup {
        // 读取并过滤
        val menu = filterItems(source.getFeaturedItems())
        val promo = filterItems(source.getDefaultItems())
        val garbage = filterItems(source.loadItems())
        val video = filterItems(source.getExtraItems())
        val audio = filterItems(source.getCachedItems())

        // Refresh runs on the filtered lists, so items removed for VIP users are never updated.
        refreshStatus(menu)
        refreshStatus(promo)
        refreshStatus(garbage)
        refreshStatus(video)
        refreshStatus(audio)

        val typeBDays = calculateTypeBDays()
        return ItemGroup(menu, promo, garbage, video, audio, typeBDays)
    }
}
