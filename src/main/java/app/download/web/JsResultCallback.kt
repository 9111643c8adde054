/*
 * Logs a decoded prefix plus the controller's pendingUrl holder whenever a script result arrives,
 * discarding the result itself.
 */
package app.download.web

import android.webkit.ValueCallback
import app.base.core.common.log.LogUtil
import lib.strings.StringDecoder

class JsResultCallback(
    val controller: WebViewController,
) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        LogUtil.log(StringDecoder.decode(byteArrayOf(), 161) + controller.pendingUrl)
    }
}
