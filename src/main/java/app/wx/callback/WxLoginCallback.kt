/*
 * Receives the social SDK's login result. On code 1 it requests the user profile, passing a fresh
 * OAuthUserInfo to WxUserInfoCallback to fill. On any other code, or a null response, it shows the
 * SDK message as a toast and reports -104 to the manager's login callback.
 */
package app.wx.callback

import android.widget.Toast
import app.social.sdk.SocialListener
import app.social.sdk.SocialResponse
import app.util.text.codec.cipher.ByteStringDecoder
import app.wx.callback.sdk.model.response.OAuthUserInfo
import codec.strings.StringDecoder
import com.mc.cpyr.wxsdk.WXManager
import com.vimedia.social.SocialManager

class WxLoginCallback internal constructor(private val wxManager: WXManager): SocialListener {

    override fun onResult(response: SocialResponse?) {
        WXManager.logger.debug(ByteStringDecoder.decode(byteArrayOf(),0xbe)+ response +"]")
        if (response != null && response.code == 1){
            // 获取用户信息
            val wxUserInfo = OAuthUserInfo()
            SocialManager.getInstance().updateUserInfo(1, WxUserInfoCallback(wxManager, wxUserInfo))
        }else{
            WXManager.logger.debug(StringDecoder.decode(byteArrayOf(), 0x18) + response?.message + "]")
            if (response != null) {
                // contextRef may return null; then the toast is skipped, but the -104 result is
                // still sent.
                val context = wxManager.contextRef.get()
                context?.run {
                    Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
                }
            }
            wxManager.loginCallback?.onResult(-104, null)
        }
    }
}
