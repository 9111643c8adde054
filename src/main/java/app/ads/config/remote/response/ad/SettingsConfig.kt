package app.ads.config.remote.response.ad

import app.common.builder.codec.BuilderDecoder
import app.common.text.codec.internal.TextDecoder
import app.core.util.remote.value.delegate.RemoteValueDelegate
import app.data.json.annotation.JsonField
import java.util.concurrent.Callable
import strings.decoder.StringDecoder

class SettingsConfig {
    @ConsoleListFragment("m")
    private var menuList: List<ConfigEntry>? = null

    @ConsoleListFragment("h")
    private var headerList: List<ConfigEntry>? = null

    @ConsoleListFragment("f2")
    private var footerList: List<ConfigEntry>? = null

    @ConsoleListFragment("p")
    private var rootPath: String? = null

    @ConsoleListFragment("i")
    private var extraList: List<ConfigEntry>? = null

    @ConsoleListFragment("q")
    private var ownerName: String? = null

    @ConsoleListFragment("l")
    private var pageList: List<ConfigEntry>? = null

    @ConsoleListFragment("n")
    private var itemList: List<ConfigEntry>? = null

    @ConsoleListFragment("r")
    private var shareText: String? = null

    @ConsoleListFragment("o")
    private var hostUrl: String? = null

    @ConsoleListFragment("j")
    private var tagList: List<ConfigEntry>? = null

    @ConsoleListFragment("e")
    private var rawTimeout: String? = TextDecoder.decode(byteArrayOf(), 158)

    @ConsoleListFragment("f")
    private var maxRetries: String = ""
    val count get() = maxRetries

    // -1 until rawTimeout has been parsed
    @Transient
    @JvmField
    var cachedTimeout: Long = -1L

    @ConsoleListFragment("g")
    private var description: String = ""

    @ConsoleListFragment("k")
    private var defaultCachePath: String? = StringDecoder.decode(byteArrayOf(), 13)

    @ConsoleListFragment("a4")
    private var sizeText: String? = StringDecoder.decode(byteArrayOf(), 27)

    @ConsoleListFragment("a5")
    private var displaySize: String = TextDecoder.decode(byteArrayOf(), 156)

    @ConsoleListFragment("a6")
    private var thumbUrl: String = TextDecoder.decode(byteArrayOf(), 211)

    @ConsoleListFragment("a7")
    private var previewUrl: String? = StringDecoder.decode(byteArrayOf(), 242)

    @ConsoleListFragment("a8")
    private var titleText: String = TextDecoder.decode(byteArrayOf(), 221)

    @ConsoleListFragment("a9")
    private var shortcutName: String? = StringDecoder.decode(byteArrayOf(), 122)

    @ConsoleListFragment("s")
    private var downloadUrl: String? = StringDecoder.decode(byteArrayOf(), 164)

    @ConsoleListFragment("t")
    private var shareUrl: String? = TextDecoder.decode(byteArrayOf(), 36)

    @ConsoleListFragment("u")
    private var iconUrl: String? = TextDecoder.decode(byteArrayOf(), 23)

    @ConsoleListFragment("v")
    private var imageUrl: String? = StringDecoder.decode(byteArrayOf(), 156)

    @ConsoleListFragment("w")
    private var contentUrl: String? = TextDecoder.decode(byteArrayOf(), 225)

    @ConsoleListFragment("x")
    private var bannerText: String? = StringDecoder.decode(byteArrayOf(), 151)

    @ConsoleListFragment("y")
    private var videoUrl: String = TextDecoder.decode(byteArrayOf(), 59)

    @ConsoleListFragment("z")
    private var apiUrl: String? = StringDecoder.decode(byteArrayOf(), 106)

    @ConsoleListFragment("a1")
    private var trackingUrl: String? = StringDecoder.decode(byteArrayOf(), 232)

    @ConsoleListFragment("b1")
    private var sourceName: String = TextDecoder.decode(byteArrayOf(), 236)

    @ConsoleListFragment("c1")
    private var emptyHint: String = ""

    @ConsoleListFragment("d1")
    private var cacheUrl: String = StringDecoder.decode(byteArrayOf(), 71)

    @ConsoleListFragment("e1")
    private var displayMode: String = TextDecoder.decode(byteArrayOf(), 245)

    @ConsoleListFragment("f1")
    private var titleHint: String? = StringDecoder.decode(byteArrayOf(), 64)

    @ConsoleListFragment("g1")
    private var subtitle: String = ""

    @ConsoleListFragment("h1")
    private var sourceUrl: String? = StringDecoder.decode(byteArrayOf(), 193)

    @ConsoleListFragment("i1")
    private var hostName: String = TextDecoder.decode(byteArrayOf(), 90)

    @ConsoleListFragment("j1")
    private var downloadKey: String = TextDecoder.decode(byteArrayOf(), 102)

    @ConsoleListFragment("a2")
    private var homeUrl: String? = StringDecoder.decode(byteArrayOf(), 47)

    @ConsoleListFragment("a3")
    private var reportUrl: String? = StringDecoder.decode(byteArrayOf(), 191)

    @ConsoleListFragment("b2")
    private var sourceRef: String? = StringDecoder.decode(byteArrayOf(), 216)

    @ConsoleListFragment("c2")
    private var authorName: String? = StringDecoder.decode(byteArrayOf(), 51)

    @ConsoleListFragment("d2")
    private var nameText: String? = StringDecoder.decode(byteArrayOf(), 165)

    @ConsoleListFragment("e2")
    private var labelText: String? = StringDecoder.decode(byteArrayOf(), 33)

    @ConsoleListFragment("g2")
    private var reportTitle: String = TextDecoder.decode(byteArrayOf(), 119)

    // The close-ad refresh gate's daily limit and mode parameter (AdSettingsProvider); no alias of theirs is known.
    var adPageLimit: Int? = null

    private var token: String? = null

    // The fourth maker's per-API-level switch string (DeviceCheck); no alias of its is known.
    var versionSwitches: String? = null

    // Empty values and the excluded marker yield null
    @Transient
    @JvmField
    val downloadUrlDelegate = LazyLongValue(Callable<Long?> {
        var value = getDownloadUrl()
        if (value.isNullOrEmpty() || value == TextDecoder.decode(byteArrayOf(), 96)) {
            value = null
        }
        value?.toLongOrNull()
    })

    @Transient
    @JvmField
    val shareUrlDelegate = LazyLongValue(Callable<Long?> {
        var value = getShareUrl()
        if (value.isNullOrEmpty() || value == StringDecoder.decode(byteArrayOf(), 26)) {
            value = null
        }
        value?.toLongOrNull()
    })

    @Transient
    @JvmField
    val iconUrlDelegate = LazyLongValue(Callable<Long?> {
        var value = getIconUrl()
        if (value.isNullOrEmpty() || value == StringDecoder.decode(byteArrayOf(), 49)) {
            value = null
        }
        value?.toLongOrNull()
    })

    @Transient
    @JvmField
    val homeUrlDelegate = LazyLongValue(Callable<Long?> {
        var value = getHomeUrl()
        if (value.isNullOrEmpty() || value == TextDecoder.decode(byteArrayOf(), 65)) {
            value = null
        }
        value?.toLongOrNull()
    })

    @Transient
    @JvmField
    val firstEmptyDelegate = LazyLongValue(EmptyLongCallableA())

    @Transient
    @JvmField
    val secondEmptyDelegate = LazyLongValue(EmptyLongCallableB())

    @Transient
    @JvmField
    val thirdEmptyDelegate = LazyLongValue(EmptyLongCallableC())

    // Parsed numbers are kept at 1 or above
    @Transient
    @JvmField
    val imageUrlDelegate = RemoteValueDelegate<Int>(TargetWaitDuration(50), Callable<Int?> {
        var value = getImageUrl()
        if (value.isNullOrEmpty()) {
            value = null
        }
        value?.toIntOrNull()?.let { maxOf(it, 1) }
    })

    @Transient
    @JvmField
    val bannerTextDelegate = RemoteValueDelegate<Int>(TargetWaitDuration(50), Callable<Int?> {
        var value = getBannerText()
        if (value.isNullOrEmpty()) {
            value = null
        }
        value?.toIntOrNull()?.let { maxOf(it, 1) }
    })

    @Transient
    @JvmField
    val contentUrlDelegate = RemoteValueDelegate<Int>(TargetWaitDuration(50), Callable<Int?> {
        var value = getContentUrl()
        if (value.isNullOrEmpty()) {
            value = null
        }
        value?.toIntOrNull()?.let { maxOf(it, 1) }
    })

    @Transient
    @JvmField
    val sourceRefDelegate = RemoteValueDelegate<Int>(TargetWaitDuration(50), Callable<Int?> {
        var value = getSourceRef()
        if (value.isNullOrEmpty()) {
            value = null
        }
        value?.toIntOrNull()?.let { maxOf(it, 1) }
    })

    @Transient
    @JvmField
    val defaultCachePathDelegate = RemoteValueDelegate<Long>(WaitDuration(120L), Callable<Long?> {
        var value = getDefaultCachePath()
        if (value.isNullOrEmpty()) {
            value = null
        }
        value?.toLongOrNull()?.let { maxOf(it, 1L) }
    })

    val downloadUrlValue: Long by downloadUrlDelegate

    val shareUrlValue: Long by shareUrlDelegate

    val iconUrlValue: Long by iconUrlDelegate

    val bannerTextValue: Int by bannerTextDelegate

    val contentUrlValue: Int by contentUrlDelegate

    // The ad refresh gate's three session timeouts, in seconds: its refresh window (120 when unset) and the first
    // and second of the unnamed timeouts (the raw timeout, else 60).
    val timeoutMillis: Long by defaultCachePathDelegate

    val primaryTimeoutSeconds: Long by firstEmptyDelegate

    val secondaryTimeoutSeconds: Long by secondEmptyDelegate

    fun isDownloadKeyEnabled(): Boolean {
        return downloadKey == TextDecoder.decode(byteArrayOf(), 151)
    }

    fun getToken(): String? {
        return token
    }

    fun getBannerText(): String? {
        return bannerText
    }

    fun getSourceName(): String {
        return sourceName
    }

    fun isVideoUrlEnabled(): Boolean {
        return videoUrl == TextDecoder.decode(byteArrayOf(), 75)
    }

    fun getNameText(): String? {
        return nameText
    }

    fun getSizeText(): String? {
        return sizeText
    }

    fun getIconUrl(): String? {
        return iconUrl
    }

    fun getReportUrl(): String? {
        return reportUrl
    }

    fun isHostNameEnabled(): Boolean {
        return hostName == StringDecoder.decode(byteArrayOf(), 186)
    }

    fun getDisplaySize(): String {
        return displaySize
    }

    fun getImageUrl(): String? {
        return imageUrl
    }

    fun getSubtitle(): String {
        return subtitle
    }

    fun getDefaultCachePath(): String? {
        return defaultCachePath
    }

    fun getTrackingUrl(): String? {
        return trackingUrl
    }

    fun getHomeUrl(): String? {
        return homeUrl
    }

    fun getTitleHint(): String? {
        return titleHint
    }

    fun getExtraList(): List<ConfigEntry>? {
        return extraList
    }

    fun getDisplayMode(): String {
        return displayMode
    }

    fun getPreviewUrl(): String? {
        return previewUrl
    }

    fun getShareUrl(): String? {
        return shareUrl
    }

    // The ad mode that the ad page's loader compares: the display mode
    val adMode: String get() = displayMode

    fun getDisplayModeValue(): Int {
        return displayMode.toIntOrNull() ?: 3
    }

    fun getMenuList(): List<ConfigEntry>? {
        return menuList
    }

    fun getRawTimeoutValue(): Long {
        if (cachedTimeout == -1L) {
            val timeout = rawTimeout
            val parsed = timeout?.toIntOrNull()
            cachedTimeout = parsed?.toLong() ?: 0L
        }
        return cachedTimeout
    }

    fun isTitleHintEnabled(): Boolean {
        return titleHint == TextDecoder.decode(byteArrayOf(), 51)
    }

    fun getTitleText(): String {
        return titleText
    }

    fun getAuthorName(): String? {
        return authorName
    }

    fun getDownloadKey(): String {
        return downloadKey
    }

    fun getContentUrl(): String? {
        return contentUrl
    }

    fun isTrackingUrlEnabled(): Boolean {
        return trackingUrl == StringDecoder.decode(byteArrayOf(), 233)
    }

    fun isApiUrlEnabled(): Boolean {
        return apiUrl == TextDecoder.decode(byteArrayOf(), 7)
    }

    fun getThumbUrl(): String {
        return thumbUrl
    }

    fun getCacheUrl(): String {
        return cacheUrl
    }

    fun getDownloadUrl(): String? {
        return downloadUrl
    }

    fun getTagList(): List<ConfigEntry>? {
        return tagList
    }

    fun getFooterList(): List<ConfigEntry>? {
        return footerList
    }

    fun getDescription(): String {
        return description
    }

    fun getItemList(): List<ConfigEntry>? {
        return itemList
    }

    fun getEmptyHint(): String {
        return emptyHint
    }

    fun getOwnerName(): String? {
        return ownerName
    }

    fun getRawTimeout(): String? {
        return rawTimeout
    }

    fun getHeaderList(): List<ConfigEntry>? {
        return headerList
    }

    fun getCurrentPath(): String? {
        return hostUrl
    }

    fun getSourceRef(): String? {
        return sourceRef
    }

    fun isReportTitleEnabled(): Boolean {
        return reportTitle == StringDecoder.decode(byteArrayOf(), 115)
    }

    fun getHostName(): String {
        return hostName
    }

    fun getShareText(): String? {
        return shareText
    }

    fun getLabelText(): String? {
        return labelText
    }

    fun getRootPath(): String? {
        return rootPath
    }

    fun getSourceUrl(): String? {
        return sourceUrl
    }

    fun getShortcutName(): String? {
        return shortcutName
    }

    fun getPageList(): List<ConfigEntry>? {
        return pageList
    }

    fun getCacheUrlValue(): Int {
        return cacheUrl.toIntOrNull() ?: 3
    }

    class ConfigEntry {
        @JsonField("path")
        private var pathList: List<String>? = null

        @ConsoleListFragment("k1")
        private var pathPrefix: String = ""

        @ConsoleListFragment("l1")
        private var indexText: String = ""

        @JsonField("outNewsSw")
        private var outNewsSwitch: String = ""

        @ConsoleListFragment("m1")
        private var extraText: String = ""

        @JsonField("close")
        private var close: String? = StringDecoder.decode(byteArrayOf(), 43)

        // -1 until indexText has been parsed
        @Transient
        @JvmField
        var index: Int = -1

        fun setCaption(value: String) {
            indexText = value
            index = -1
        }

        fun getOutNewsSwitch(): String {
            return outNewsSwitch
        }

        fun getPathPrefix(): String {
            return pathPrefix
        }

        // The entry's placement as the ad page's loader logs it: its path prefix
        val placementId: String get() = pathPrefix

        fun getPathList(): List<String>? {
            return pathList
        }

        fun getCaption(): String {
            return indexText
        }

        fun setClose(value: String?) {
            close = value
        }

        fun setPathPrefix(value: String) {
            pathPrefix = value
        }

        fun copy(): ConfigEntry {
            val entry = ConfigEntry()
            entry.pathPrefix = pathPrefix
            entry.indexText = indexText
            entry.outNewsSwitch = outNewsSwitch
            entry.pathList = pathList
            entry.extraText = extraText
            entry.close = close
            entry.index = getIndex()
            return entry
        }

        fun getIndex(): Int {
            if (index == -1) {
                val number = indexText.toIntOrNull()
                if (number != null) {
                    index = number
                }
            }
            return index
        }

        fun getClose(): String? {
            return close
        }

        fun isCloseSet(): Boolean {
            val value = close
            return !value.isNullOrEmpty() && value == TextDecoder.decode(byteArrayOf(), 21)
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 110))
                .append(pathPrefix)
                .append(StringDecoder.decode(byteArrayOf(), 151))
                .append(indexText)
                .append(StringDecoder.decode(byteArrayOf(), 89))
                .append(pathList)
            return BuilderDecoder.decodeInto(byteArrayOf(), 28, builder)
        }
    }

    class EmptyLongCallableA : Callable<Long?> {
        override fun call(): Long? {
            var value: String? = ""
            if (value.isNullOrEmpty() || value == TextDecoder.decode(byteArrayOf(), 196)) {
                value = null
            }
            return value?.toLongOrNull()
        }
    }

    class EmptyLongCallableB : Callable<Long?> {
        override fun call(): Long? {
            var value: String? = ""
            if (value.isNullOrEmpty() || value == TextDecoder.decode(byteArrayOf(), 52)) {
                value = null
            }
            return value?.toLongOrNull()
        }
    }

    class EmptyLongCallableC : Callable<Long?> {
        override fun call(): Long? {
            var value: String? = ""
            if (value.isNullOrEmpty() || value == StringDecoder.decode(byteArrayOf(-122), 182)) {
                value = null
            }
            return value?.toLongOrNull()
        }
    }

    inner class DefaultTimeoutCallable : Callable<Long> {
        override fun call(): Long {
            var timeout = getRawTimeout()
            if (timeout.isNullOrEmpty()) {
                timeout = null
            }
            val parsed = (timeout ?: StringDecoder.decode(byteArrayOf(), 100)).toLongOrNull()
            return parsed ?: 60L
        }
    }

    // Long value delegate whose first source is DefaultTimeoutCallable
    inner class LazyLongValue(callable: Callable<Long?>) :
        RemoteValueDelegate<Long>(DefaultTimeoutCallable(), callable)
}
