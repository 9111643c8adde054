package app.reader.cache

import app.ads.config.remote.WeightedPool
import app.feature.game.base.viewmodel.AdManager
import app.animation.transition.DateUtils
import app.lottery.model.LotteryRecord
import app.reader.storage.CacheStorage
import app.core.di.AppComponentHolder as BaseApp
import app.repo.kv.KvDatabase
import com.mc.cpyr.lib_common.base.LotteryEmpty
import base.util.log.LogFactory as LogManager
import framework.core.runtime.support.log.AppLog.Logger
import app.text.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import oO0oo0o0.oo0o0oo0.o0ooO0O0_2
import oO0oo0o0.oooO00o0.oOo00O0
import kotlin.ranges.IntRange as oOO00ooO_2

/**
 * 缓存页面状态 ViewModel
 *
 * 管理缓存页面的可变状态：
 *  - 缓存的条目（entry）
 *  - 页面显示行数（pageNumber）
 *  - 范围数据（ranges）
 *
 * 并负责把条目序列化为 JSON 后写入本地存储。
 */
class PageCacheViewModel : AdManager() {

    // ========================== 缓存状态 ==========================
    val entry = o0ooO0O0_2<LotteryRecord>()
    val pageNumber = o0ooO0O0_2<Int>()
    val ranges = o0ooO0O0_2<MutableList<LotteryRecord.Item>>()

    val entrySubject = o0ooO0O0_2<WeightedPool.Entry<oOO00ooO_2>>()

    // the wheel page (LotteryFragment) names these so
    val lotteryConfig get() = entry
    val residueCount get() = pageNumber
    val awardList get() = ranges
    val lotteryResult get() = entrySubject
    val dialogEvent = o0ooO0O0_2<LotteryEmpty>()
    fun logger() = logger
    fun updateConfig(config: LotteryRecord?) = save(config)
    fun saveConfig() = restore()
    val lotteryData get() = entry
    fun updateLotteryData() = save(entry.o0ooo00O())

    // ========================== 工具 ==========================
    // 延迟初始化
    private val lazyStorage = lazy { CacheStorage() }
    val storage: CacheStorage get() = lazyStorage.value

    // ========================== 日志 ==========================
    val logger: Logger get() = LogManager.getLogger(oOo00O0.ooOO0O0O(byteArrayOf(), 255))

    // the record that save() wrote, read back when the page's model is made
    init {
        addDisposable(
            KvDatabase.kvDao().get(StringDecoder.decode(byteArrayOf(), 125)).map { it.value ?: "" }.defaultIfEmpty("")
                .subscribe(CacheLoadConsumer(this), CacheErrorConsumer(this))
        )
    }

    fun save(entry: LotteryRecord?) {
        if (entry == null) return
        val json = BaseApp.baseAppComponent.gson().toJson(entry)
        addDisposable(
            KvDatabase.kvDao().put(StringDecoder.decode(byteArrayOf(), 125), json)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ logger.info(oOo00O0.ooOO0O0O(byteArrayOf(), 63)) },
                           { logger.error(oOo00O0.ooOO0O0O(byteArrayOf(), 16) + it.message) })
        )
    }

    fun defaultEntry() = LotteryRecord(
        false, 0, 0, 0L,
        arrayListOf(
            LotteryRecord.Item(1, 0, 5, false),
            LotteryRecord.Item(5, 0, 10, false),
            LotteryRecord.Item(10, 0, 15, false)
        ),
        15
    )

    fun restore() {
        if (DateUtils.isDifferentDay(entry.o0ooo00O()?.timestamp)) save(defaultEntry())
        else save(entry.o0ooo00O())
    }

}
