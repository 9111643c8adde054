package app.ad.core.loader2.base.result

/**
 * 广告位id 类
 */
data class PlacementId(
    /**
     * 广告位 id
     */
    val value: String
)
