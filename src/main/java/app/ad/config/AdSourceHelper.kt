/*
 * Maps an ad parameter's platform name to an AdSource, reports whether the repository's current
 * result holds a given AdItem type, and pushes status changes onto an ADParam. toAdSource compares
 * the name case-insensitively against a fixed series of decoded strings. The first match wins, and
 * the fallback is UNKNOWN. updateStatus logs the status and then calls the matching ADParam setter
 * for three status ordinals. The get, is and mark methods only delegate to the methods that do the
 * work.
 */
package app.ad.config

import com.vellafen.api.biz.ad.entity.ad.AdSource
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam
import app.ad.status.AdLog
import ad.status.cache.AdItem
import app.ad.loader2.AdRepository
import app.common.codec.TextDecoder
import text.codec.StringDecoder

public object AdSourceHelper
{
    init {
        // decoded once when the helper is loaded; the value is not kept
        StringDecoder.decode(byteArrayOf(), 195)
    }

    // A null adParam gives a null strValue, and equals(null, true) is false in every branch, so
    // the result is UNKNOWN.
    fun toAdSource(adParam:ADParam?) :AdSource{
        val strValue = adParam?.getPlatformName()
        return when {
            TextDecoder.decode(byteArrayOf(), 137).equals(strValue, true ) -> AdSource.GDT  //广点通广告
            StringDecoder.decode(byteArrayOf(), 141).equals(strValue, true ) -> AdSource.HEAD_LINE //今日头条广告
            StringDecoder.decode(byteArrayOf(), 76).equals(strValue, true ) -> AdSource.KUAISHOU //快手广告
            StringDecoder.decode(byteArrayOf(), 182).equals(strValue, true ) -> AdSource.TOPON //TopOn广告
            StringDecoder.decode(byteArrayOf(), 194).equals(strValue, true ) -> AdSource.BAIDU //百度广告
            StringDecoder.decode(byteArrayOf(), 58).equals(strValue, true ) -> AdSource.SIGMOB //sigmob广告
            TextDecoder.decode(byteArrayOf(), 222).equals(strValue, true ) -> AdSource.MTG //mtg广告
            else -> AdSource.UNKNOWN //未知广告
        }
    }

    fun getAdSource(adParam: ADParam?): AdSource = toAdSource(adParam)

    fun isDefaultLoad(adType: AdItem): Boolean = isEnabledFor(adType)

    fun markStatus(adParam: ADParam, adStatus: AdStatus) = updateStatus(adParam, adStatus)

    fun isEnabledFor(adType: AdItem): Boolean {
        // No result in the repository yet means false, so nothing counts as enabled until a result
        // has been stored.
        val adResult = AdRepository.getInstance().result ?: return false
        return adResult.hasType(adType)
    }

    fun updateStatus(adParam: ADParam, adStatus: AdStatus) {
        AdLog.DEFAULT.log(TextDecoder.decode(byteArrayOf(), 157), StringDecoder.decode(byteArrayOf(), 100) + adStatus)
        // branches on the AdStatus ordinal
        when (adStatus.ordinal) {
            5 -> {
                adParam.setStatusOpened()
            }
            3 -> {
                //广告加载成功
                adParam.setStatusLoadSuccess()
            }
            8 -> {
                adParam.setStatusClosed()
            }
            else -> {}
        }
    }
}
