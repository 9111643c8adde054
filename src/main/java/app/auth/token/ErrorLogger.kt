/*
 * Error callback that logs each received Throwable at error level under a decoded tag.
 */
package app.auth.token

import app.common.lib.base.log.util.LogUtil
import app.text.cipher.impl.core.StringDecoder

object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        LogUtil.e(
            StringDecoder.decode(byteArrayOf(), 164),
            it.printStackTrace().toString()
        )
    }
}
