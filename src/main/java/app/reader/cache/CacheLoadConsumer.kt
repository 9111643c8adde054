package app.reader.cache

import app.animation.transition.DateUtils
import app.lottery.model.LotteryRecord
import app.core.di.AppComponentHolder as BaseApp
import io.reactivex.rxjava3.functions.Consumer

/**
 * 读取缓存成功 → 无缓存或已跨天则使用默认条目，否则从缓存恢复
 */
class CacheLoadConsumer(private val store: PageCacheViewModel) : Consumer<String> {
    override fun accept(json: String) {
        if (json.isEmpty()) {
            // 无缓存 → 使用默认条目
            store.entry.oO0oo0o0(store.defaultEntry())
            store.pageNumber.oO0oo0o0(30)
            return
        }
        val saved: LotteryRecord = BaseApp.baseAppComponent.gson()
            .fromJson(json, LotteryRecord::class.java)
        if (DateUtils.isDifferentDay(saved.timestamp)) {
            // 跨天 → 使用默认条目
            store.entry.oO0oo0o0(store.defaultEntry())
            store.pageNumber.oO0oo0o0(30)
        } else {
            // 同一天 → 从缓存恢复
            store.entry.oO0oo0o0(saved)
            store.pageNumber.oO0oo0o0(saved.residueNum)
        }
    }
}
