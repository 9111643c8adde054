/*
 * Handles an RxJava error by logging its message, then either restarts the social login through
 * WXManager or reports code -105 with no user info to the optional callback.
 */
package app.wx.callback

import app.util.text.codec.cipher.ByteStringDecoder
import com.mc.cpyr.wxsdk.WXManager
import io.reactivex.rxjava3.functions.Consumer

class ErrorConsumer internal constructor(private val wxManager: WXManager,
        private val restartOnFail: Boolean,
        private val callback: WXManager.LoginCallback?
): Consumer<Throwable> {
    @Throws(Throwable::class)
    override fun accept(value: Throwable) {
        val e = value
        WXManager.logger.error(ByteStringDecoder.decode(byteArrayOf(), 0x4c)+ e.message)
        if (restartOnFail) WXManager.loginSocial(wxManager) else callback?.onResult(-105, null)
    }

}
