/*
 * Parses a user-info JSON string into OAuthUserInfo with the manager's lazily created component
 * and finishes the login flow. When restartOnFail is set, every outcome restarts the social login;
 * otherwise the callback gets 200 with the parsed info, or -105 with null.
 */
package app.wx.callback

import app.util.text.codec.cipher.ByteStringDecoder
import app.wx.callback.sdk.model.response.OAuthUserInfo
import codec.strings.StringDecoder
import com.mc.cpyr.wxsdk.WXManager
import io.reactivex.rxjava3.functions.Consumer

class UserInfoConsumer internal constructor(private val wxManager: WXManager,
    private val restartOnFail: Boolean,
    private val callback: WXManager.LoginCallback?
): Consumer<String> {

    @Throws(Throwable::class)
    override fun accept(value: String) {
        val userInfoString = value
        // An empty string skips parsing and is handled like a parse failure, but it is logged at
        // debug level instead of error.
        if (userInfoString.isNotEmpty()) {
            try {
                val userInfo = wxManager.componentLazy.value.fromJson(userInfoString, OAuthUserInfo::class.java)
                if (restartOnFail) WXManager.loginSocial(wxManager)
                else callback?.onResult(200, userInfo)
            } catch (e: Exception) {
                WXManager.logger.error(ByteStringDecoder.decode(byteArrayOf(), 0x10)+ e.message)
                if (restartOnFail) WXManager.loginSocial(wxManager)
                else callback?.onResult(-105, null)
            }
        } else {
            WXManager.logger.debug(StringDecoder.decode(byteArrayOf(), 0xc2))
            if (restartOnFail) WXManager.loginSocial(wxManager)
            else  callback?.onResult(-105, null)
        }
    }

}
