/*
 * Fetches ad settings for the SDK's mediaItem and wraps the outcome in a TaggedValue, tag 0 with
 * the settings or tag 1 with the exception message. It then posts that to pendingStates.
 */
package app.ad.config

import app.ad.loader2.AdRepository
import app.common.codec.TextDecoder
import app.media.model.TaggedValue
import app.sdk.settings.SdkSettings

internal suspend fun configFetchCoroutine() {
    //Get ad setting
    val adStateResult =  try {
        val placementId = SdkSettings.getInstance().mediaItem
        TaggedValue(0, TextDecoder.decode(byteArrayOf(), 15), ConfigHelper.fetchSetting(placementId))
    } catch (exception: Exception) {
        exception.printStackTrace()
        TaggedValue(1, exception.message)
    }

    //Repository post
    AdRepository.getInstance().pendingStates.post(adStateResult)

}
