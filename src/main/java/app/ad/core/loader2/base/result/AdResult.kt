package app.ad.core.loader2.base.result

import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * 广告运行返回结果
 */
data class AdResult<T>(
    /**
     * 广告运行额外的返回数据
     */
    val value: T?,
    /**
     * 广告运行状态
     */
    val status: AdStatus,
    /**
     * 广告运行 TAG
     */
    val tag: String
)
