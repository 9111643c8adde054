/*
 * On a failed cache load, logs the error message and hands the view model's default entry to its
 * entry holder.
 */
package app.reader.cache

import io.reactivex.rxjava3.functions.Consumer
import oO0oo0o0.oooO00o0.oOo00O0

/**
 * 加载失败 → 记录日志并使用默认条目
 */
class CacheErrorConsumer(private val store: PageCacheViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        store.logger.error(oOo00O0.ooOO0O0O(byteArrayOf(), 201) + t.message)
        store.entry.oO0oo0o0(store.defaultEntry())
    }
}
