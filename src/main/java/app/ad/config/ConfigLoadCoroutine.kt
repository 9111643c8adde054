/*
 * Loads positions from the SDK's adConfig and posts a TaggedValue (0 on success, 1 with the error
 * message) to pendingResult. It then returns whatever requestSetting yields.
 */
package app.ad.config

import app.ad.loader2.AdRepository
import app.common.codec.TextDecoder
import app.media.model.TaggedValue
import app.sdk.settings.SdkSettings

internal suspend fun configLoadCoroutine(): Any? {
     val adStateResult =  try {
        val adConfig = SdkSettings.getInstance().adConfig
         TaggedValue(0, TextDecoder.decode(byteArrayOf(), 15), ConfigHelper.loadPositions(adConfig))
     } catch (exception: Exception) {
        exception.printStackTrace()
         TaggedValue(1, exception.message)
    }

     //Repository post
    AdRepository.getInstance().pendingResult.post(adStateResult)
    // Runs after the post and outside the try, so its exceptions reach the caller even though a
    // load outcome was already posted.
    return ConfigHelper.requestSetting()
}
