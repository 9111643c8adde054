/*
 * Loads channel content from the Baidu CPU SDK and turns each returned record into an ItemState
 * for the news feed. fetchNewsList suspends the caller on the IO dispatcher until a CpuAdListener
 * gets the SDK's first success or error callback. That callback resumes the coroutine with a
 * TaggedValue holding a status code, a message and, on success, the converted list. Converted
 * lists can be saved to and read from a per-category map of weak references shared through the
 * companion object, and both paths depend on the cacheEnabled setting. NativeStatusCallback
 * handles per-item SDK status events and sends one named performance event to the click handler
 * registered under a key. fetchNewsItems returns a fixed channel list for pages 0 and 2 without
 * calling the SDK.
 */
package app.ads.cpu.listener

import android.content.Context
import app.feed.common.news.core.NewsLog
import app.feed.common.news.core.NewsSettings
import app.ui.tabs.model.ItemState
import app.ui.tabs.model.TextPair
import app.feed.common.news.web.page.request.LinkRequest
import app.feed.common.result.ResultConsumer
import app.media.model.TaggedValue
import news.repository.NewsRepository
import app.util.strings.codec.impl.StringDecoder
import app.util.text.builder.TextAppender
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import resources.decoding.TextDecoder

/**
 * 百度CPU内容数据仓库
 * 通过百度CPU SDK加载频道内容，实现NewsRepository接口
 * 提供频道列表、内容列表的获取与缓存功能
 */
class CpuAdRepository : NewsRepository {

    /**
     * The permission flags are set on every construction, before any load is started; the shared
     * instance runs this once, but each direct construction sets them again.
     */
    init {
        // 允许读取设备ID
        MobadsPermissionSettings.setPermissionReadDeviceID(true)

        // 允许读取应用列表
        MobadsPermissionSettings.setPermissionAppList(true)
    }

    // 加载默认频道的内容
    override suspend fun fetchNewsPage(page: Int): TaggedValue<List<ItemState>> {
        // Passes the value of the default channel pair as the category ID and forwards the page
        // number as the refresh argument.
        return fetchNewsList(sdkConfig.value, page)
    }

    /**
     * Returns null when caching is off, when nothing was saved for the category, or when the saved
     * list has already been garbage-collected.
     */
    override suspend fun loadCachedNews(categoryId: String): List<ItemState>? {
        if (!NewsSettings.getInstance().cacheEnabled) return null

        // 弱引用缓存，可能已被回收
        return listCache[categoryId]?.get()
    }

    /**
     * The coroutine resumes only through the listener's callback, so if the SDK calls neither
     * onAdLoaded nor onAdError, the caller stays suspended until it is cancelled. categoryId must
     * parse as an Int; otherwise toInt throws NumberFormatException before loadAd runs.
     */
    override suspend fun fetchNewsList(categoryId: String, refresh: Int): TaggedValue<List<ItemState>> {
        return withContext(Dispatchers.IO) {
            // 等待SDK回调返回结果
            suspendCancellableCoroutine<TaggedValue<List<ItemState>>> { continuation ->
                val listener = CpuAdListener(ResultConsumer { continuation.resume(it) })
                // Each call creates its own listener and NativeCPUManager, so every request
                // delivers its result to its own continuation.
                val settings = NewsSettings.getInstance()
                NativeCPUManager(settings.context, settings.appId, listener)
                    .loadAd(refresh, categoryId.toInt(), true)
            }
        }
    }

    /**
     * Returns false without storing anything when caching is off or the list is null; otherwise it
     * replaces any earlier entry for the category.
     */
    override suspend fun saveNewsCache(categoryId: String, newsItems: List<ItemState>?): Boolean {
        if (!NewsSettings.getInstance().cacheEnabled || newsItems == null) return false

        // 更新缓存
        listCache[categoryId] = WeakReference(newsItems)

        // True only means a weak reference was stored, and the list can still be collected later
        // and then read back as null.
        return true
    }

    /**
     * Page 0 yields twelve pairs and page 2 yields eight. Any other page yields an empty list that
     * still carries the success status.
     */
    override suspend fun fetchNewsItems(page: Int): TaggedValue<List<TextPair>> {
        val newsList = ArrayList<TextPair>()

        when (page) {
            0 -> {
                newsList.add(TextPair(StringDecoder.decode(byteArrayOf(), 227), TextDecoder.decode(byteArrayOf(), 156)))
                newsList.add(TextPair(StringDecoder.decode(byteArrayOf(), 108), StringDecoder.decode(byteArrayOf(), 61)))
                newsList.add(TextPair(StringDecoder.decode(byteArrayOf(), 226), StringDecoder.decode(byteArrayOf(), 81)))
                newsList.add(TextPair(TextDecoder.decode(byteArrayOf(), 127), StringDecoder.decode(byteArrayOf(), 204)))
                newsList.add(TextPair(StringDecoder.decode(byteArrayOf(), 130), StringDecoder.decode(byteArrayOf(), 111)))
                newsList.add(TextPair(TextDecoder.decode(byteArrayOf(), 63), StringDecoder.decode(byteArrayOf(), 48)))
                newsList.add(TextPair(TextDecoder.decode(byteArrayOf(), 238), TextDecoder.decode(byteArrayOf(), 209)))
                newsList.add(TextPair(StringDecoder.decode(byteArrayOf(), 171), TextDecoder.decode(byteArrayOf(), 182)))
                newsList.add(TextPair(StringDecoder.decode(byteArrayOf(), 122), TextDecoder.decode(byteArrayOf(), 120)))
                newsList.add(TextPair(StringDecoder.decode(byteArrayOf(), 30), TextDecoder.decode(byteArrayOf(), 130)))
                newsList.add(TextPair(StringDecoder.decode(byteArrayOf(), 46), TextDecoder.decode(byteArrayOf(), 77)))
                newsList.add(TextPair(StringDecoder.decode(byteArrayOf(), 175), StringDecoder.decode(byteArrayOf(), 241)))
            }

            2 -> {
                newsList.add(TextPair(TextDecoder.decode(byteArrayOf(), 20), TextDecoder.decode(byteArrayOf(), 223)))
                newsList.add(TextPair(TextDecoder.decode(byteArrayOf(), 185), StringDecoder.decode(byteArrayOf(), 103)))
                newsList.add(TextPair(StringDecoder.decode(byteArrayOf(), 93), StringDecoder.decode(byteArrayOf(), 20)))
                newsList.add(TextPair(StringDecoder.decode(byteArrayOf(), 212), TextDecoder.decode(byteArrayOf(), 153)))
                newsList.add(TextPair(StringDecoder.decode(byteArrayOf(), 170), StringDecoder.decode(byteArrayOf(), 172)))
                newsList.add(TextPair(StringDecoder.decode(byteArrayOf(), 118), StringDecoder.decode(byteArrayOf(), 150)))
                newsList.add(TextPair(StringDecoder.decode(byteArrayOf(), 47), TextDecoder.decode(byteArrayOf(), 146)))
                newsList.add(TextPair(TextDecoder.decode(byteArrayOf(), 233), TextDecoder.decode(byteArrayOf(), 144)))
            }
        }

        // Status 0 is also the code a successful onAdLoaded reports, so callers handle channel
        // results and content results the same way.
        return TaggedValue(0, StringDecoder.decode(byteArrayOf(), 15), newsList)
    }

    /**
     * 百度CPU加载监听器
     * 处理内容加载的成功、失败等事件回调
     * 将百度返回的数据转换为ItemState格式并传递给回调函数
     *
     * @property callback 加载完成后的回调函数
     */
    inner class CpuAdListener(val callback: ResultConsumer<TaggedValue<List<ItemState>>>) :
        NativeCPUManager.CPUAdListener {

        // 保证回调只触发一次
        val isCallbackInvoked = AtomicBoolean(false)

        /**
         * compareAndSet lets only the first of onAdLoaded and onAdError deliver a result; later
         * calls return early, because a second resume of the same continuation would throw
         * IllegalStateException.
         */
        override fun onAdLoaded(basicCPUDataList: MutableList<IBasicCPUData>) {
            if (!isCallbackInvoked.compareAndSet(false, true)) {
                return
            }

            // 处理空响应
            if (basicCPUDataList.isEmpty()) {
                // An empty response is reported with status 1 and no list, so the caller can tell
                // it apart from a success with status 0.
                callback.accept(TaggedValue(1, TextDecoder.decode(byteArrayOf(), 171)))
                return
            }

            val newsList = ArrayList<ItemState>()

            if (!basicCPUDataList.isEmpty()) {
                for (cpuData in basicCPUDataList) {
                    NewsLog.log(
                        StringDecoder.decode(byteArrayOf(), 16),
                        TextDecoder.decode(byteArrayOf(), 251) + cpuData.title
                                + TextDecoder.decode(byteArrayOf(), 203) + cpuData.type
                    )

                    val adType = cpuData.type

                    // 该类型受设置开关控制
                    if (adType == TextDecoder.decode(byteArrayOf(), 227)
                        && !NewsSettings.getInstance().showRestrictedItems
                    ) {
                        continue
                    }

                    // Copies SDK fields into the item. Several are stored in fields with other
                    // names, such as author into iconUrl, updateTime into label and
                    // isNeedDownloadApp into selected.
                    val newsItem = ItemState()
                    newsItem.name = cpuData.title
                    newsItem.summary = cpuData.desc
                    newsItem.iconUrl = cpuData.author
                    newsItem.label = cpuData.updateTime
                    newsItem.target = cpuData.contentClickUrl
                    newsItem.prefix = StringDecoder.decode(byteArrayOf(), 20)
                    newsItem.selected = cpuData.isNeedDownloadApp
                    newsItem.group = cpuData.baiduLogoUrl
                    newsItem.color = cpuData.brandName
                    // Links the item back to its SDK record through a CpuAdBinder.
                    newsItem.cache = CpuAdBinder(cpuData, newsItem)

                    // Sets the layout type: 3 with only the thumbnail as its tag for the first
                    // matched type, 4 with large images (or small ones if there are none) for the
                    // second, and otherwise 1 or 0 depending on whether any image exists. For
                    // example, an unmatched item with empty imageUrls and two smallImageUrls gets
                    // those two as tags and type 1.
                    if (adType == StringDecoder.decode(byteArrayOf(), 87)) {
                        newsItem.type = 3
                        newsItem.tags = mutableListOf(cpuData.thumbUrl)
                    } else if (adType == TextDecoder.decode(byteArrayOf(), 177)) {
                        newsItem.tags =
                            if (!cpuData.imageUrls.isNullOrEmpty()) cpuData.imageUrls else cpuData.smallImageUrls
                        // NativeStatusCallback checks for type 4 to choose between opening a link
                        // and opening the item.
                        newsItem.type = 4
                    } else {
                        // 优先大图，没有时使用小图
                        val imageUrls =
                            if (!cpuData.imageUrls.isNullOrEmpty()) cpuData.imageUrls else cpuData.smallImageUrls
                        // imageUrls is null when both SDK lists are null, so the count falls back
                        // to 0, which gives type 0 and null tags.
                        val imageCount = imageUrls?.size ?: 0
                        newsItem.tags = imageUrls
                        newsItem.type = if (imageCount > 0) 1 else 0
                    }

                    // Filtered items are skipped, so the result can be shorter than the SDK list,
                    // or even empty, and it is still reported with status 0.
                    newsList.add(newsItem)
                }
            }

            // 调用回调
            callback.accept(TaggedValue(0, StringDecoder.decode(byteArrayOf(), 15), newsList))
        }

        /**
         * The error is logged before the once-only check, so errors that arrive after a result are
         * still logged but do not resume the coroutine.
         */
        override fun onAdError(error: String?, errorCode: Int) {
            NewsLog.log(
                StringDecoder.decode(byteArrayOf(), 206),
                TextDecoder.decode(byteArrayOf(), 110) + error + TextDecoder.decode(byteArrayOf(), 49) + errorCode
            )

            if (!isCallbackInvoked.compareAndSet(false, true)) {
                return
            }
            // The SDK's error code becomes the status, and a null message is replaced by a fixed
            // fallback text.
            callback.accept(TaggedValue(errorCode, error ?: StringDecoder.decode(byteArrayOf(), 175)))
        }

        override fun onExitLp() {
            // 退出落地页
            NewsLog.log(StringDecoder.decode(byteArrayOf(), 132), StringDecoder.decode(byteArrayOf(), 96))
        }

        /**
         * Custom landing-page events are accepted but ignored.
         */
        override fun onLpCustomEventCallBack(params: java.util.HashMap<String?, Any?>?) {

        }

        /**
         * message may be null; as Any?, StringBuilder appends the text "null" for it.
         */
        override fun onDisLikeAdClick(itemdislikeType: Int, message: String?) {
            // 用户点击不感兴趣
            val tag = StringDecoder.decode(byteArrayOf(), 253)
            val builder = StringBuilder()
            TextAppender.appendDecoded(byteArrayOf(), 119, builder, itemdislikeType)
            NewsLog.log(
                tag,
                builder.append(StringDecoder.decode(byteArrayOf(), 88)).append(message as Any?).toString()
            )
        }

        override fun onVideoDownloadSuccess() {
            NewsLog.log(TextDecoder.decode(byteArrayOf(), 85), StringDecoder.decode(byteArrayOf(), 37))
        }

        override fun onVideoDownloadFailed() {
            NewsLog.log(StringDecoder.decode(byteArrayOf(), 93), TextDecoder.decode(byteArrayOf(), 107))
        }
    }

    /**
     * 百度CPU原生状态回调
     * 处理百度SDK的原生状态变化并记录日志
     *
     * @property context 上下文
     * @property adKey 获取点击处理器所用的键值
     * @property adData 对应的内容数据
     */
    class NativeStatusCallback(
        val context: Context,
        private val adKey: String,
        private val adData: ItemState
    ) : IBasicCPUData.CpuNativeStatusCB {
        // 按键值延迟获取点击处理器
        private val settingsLazy = lazy {
            // The lookup runs on the first matching performance event and its result is reused
            // after that; it can be null, so the calls below use safe calls.
            NewsSettings.getInstance().getClickHandler(adKey)
        }

        override fun onPrivacyClick() {
            // 隐私条款点击
            NewsLog.log(StringDecoder.decode(byteArrayOf(), 233), TextDecoder.decode(byteArrayOf(), 72))
        }

        /**
         * Only one performance name leads to navigation, but every name, matching or not, is
         * logged afterwards.
         */
        override fun onNotifyPerformance(performanceName: String?) {
            if (performanceName == TextDecoder.decode(byteArrayOf(), 131)) {
                // Items of layout type 4 open a fixed link request, and all other items are passed
                // whole to openItem.
                if (adData.type == 4) {
                    val listener = settingsLazy.value
                    listener?.openLink(context, LinkRequest(StringDecoder.decode(byteArrayOf(), 38)))
                } else {
                    val listener = settingsLazy.value
                    listener?.openItem(context, adData)
                }
            }
            NewsLog.log(
                StringDecoder.decode(byteArrayOf(), 249),
                StringDecoder.decode(byteArrayOf(), 255) + performanceName
            )
        }

        override fun onAdDownloadWindowShow() {
            // 下载窗口显示
            NewsLog.log(TextDecoder.decode(byteArrayOf(), 152), StringDecoder.decode(byteArrayOf(), 44))
        }

        /**
         * Only logs the download status and progress; no state is kept between calls.
         */
        override fun onAdStatusChanged(downloadStatus: String?, progress: Int) {
            // 状态改变
            NewsLog.log(
                StringDecoder.decode(byteArrayOf(), 145),
                StringDecoder.decode(byteArrayOf(), 196) + downloadStatus
                        + StringDecoder.decode(byteArrayOf(), 234) + progress
            )
        }

        override fun onPermissionShow() {
            // 权限显示
            NewsLog.log(TextDecoder.decode(byteArrayOf(), 104), StringDecoder.decode(byteArrayOf(), 42))
        }

        override fun onPermissionClose() {
            // 权限关闭
            NewsLog.log(StringDecoder.decode(byteArrayOf(), 194), StringDecoder.decode(byteArrayOf(), 246))
        }

        override fun onPrivacyLpClose() {
            // 隐私页关闭
            NewsLog.log(TextDecoder.decode(byteArrayOf(), 129), StringDecoder.decode(byteArrayOf(), 54))
        }

    }

    /**
     * State here is shared by every instance: the default channel, the category cache and the
     * singleton.
     */
    companion object {
        // 默认频道
        val sdkConfig = TextPair(StringDecoder.decode(byteArrayOf(), 155), TextDecoder.decode(byteArrayOf(), 75))

        // 按频道缓存的内容列表
        val listCache = HashMap<String, WeakReference<List<ItemState>>>()

        /**
         * Created on first access; this also runs the permission setup in the instance init block.
         */
        val instance: CpuAdRepository by lazy { CpuAdRepository() }

        init {
            TextDecoder.decode(byteArrayOf(), 30)
        }
    }
}
