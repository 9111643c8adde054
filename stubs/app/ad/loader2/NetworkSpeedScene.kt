// Stand-in for the ad SDK's result type of a placement load (its status and the placement).
package app.ad.loader2

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object NetworkSpeedScene {
    data class AdResult(val status: AdStatus, val tag: String)
}
