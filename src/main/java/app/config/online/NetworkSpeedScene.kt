package app.config.online

import app.ads.config.remote.response.ad.AdConfig
import app.ads.config.remote.response.ad.AdConfig2
import app.ads.config.remote.response.ad.RemoteConfig
import app.ads.config.remote.response.ad.SettingsConfig

/** The online session: its key/value settings and the host it names. */
class NetworkSpeedScene {
    @get:JvmName("adConfig")
    val adConfig: AdConfig? = null
    val adConfig2: AdConfig2? = null
    val remoteConfig: RemoteConfig? = null
    val singleOrNumeric: Map<String, String>? = null
    private val hostEntry: HostEntry? = null

    fun getAdConfig() = adConfig

    fun getHostEntry() = hostEntry

    fun isValid() = adConfig2 != null || singleOrNumeric != null

    class HostEntry {
        private val host: String? = null

        fun getHost() = host
    }

    val reportConfig: SettingsConfig? = null
    private val adGroup: app.ads.config.remote.response.ad.AdGroup? = null

    fun getAdGroup() = adGroup

    fun getSettings() = reportConfig

    fun settings() = reportConfig

    // The ad policy, slots, deep links, sign-ins and SDK state, as the console's rows read them.
    val adPolicy: AdPolicy? = null
    val adSlots: AdSlots? = null
    val extraConfig: ExtraConfig? = null
    val deeplinkConfig: DeeplinkConfig? = null
    val loginStates: List<Any>? = null
    val sdkInfo: SdkInfo? = null

    // The sections that the console's list page reads.
    private val configEntry: app.console.config.bean.ConfigEntry? = null
    private val descConfig: app.console.config.bean.DescConfig? = null
    private val countConfig: app.console.config.bean.CountConfig? = null
    private val braceConfig: app.console.config.bean.BraceConfig? = null
    private val winMsgs: List<com.tz.gg.appproxy.config.bean.WinMsg>? = null

    fun entry() = configEntry
    fun descConfig() = descConfig
    fun slotConfig() = adSlots
    fun countConfig() = countConfig
    fun braceConfig() = braceConfig
    fun winMsgs() = winMsgs

    class AdPolicy(
        val name: String? = null, val state: Int? = null, val maxCount: Int = 0, val remark: String? = null,
        val placementId: String? = null, val backupPlacementId: String? = null, val groupName: String? = null,
        val primaryItems: List<Any>? = null, val secondaryItems: List<Any>? = null, val extraItems: List<Any>? = null,
        val primaryLimit: Int? = null, val secondaryLimit: Int? = null,
        val startTime: Long? = null, val endTime: Long? = null, val updateTime: Long? = null,
    )

    class AdSlots(val firstSlot: Slot? = null, val secondSlot: Slot? = null, val thirdSlot: Slot? = null, val fourthSlot: Slot? = null)

    class Slot(val type: String? = null)

    class ExtraConfig(val detail: String? = null)

    class DeeplinkConfig(val isEnabled: Boolean = false, val links: List<Link>? = null) {
        class Link(val id: String = "", val type: String? = null)
    }

    class SdkInfo(val state: String? = null, val version: String? = null)

    /** The content feed's unit: its source, SDK app id, ad code ids and text mode. */
    val listMsg: ContentUnit? = null

    class ContentUnit(
        val source: String = "", val sdkAppId: String = "", val splashCodeId: String = "", val bannerCodeId: String = "",
        val nativeCodeId: String = "", val mode: Int = 1,
    )
}
