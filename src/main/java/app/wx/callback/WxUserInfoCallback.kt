package app.wx.callback

import app.base.lib.common.log.util.LogUtil
import app.base.lib.common.net.http.api.ApiFactory
import app.social.sdk.SocialListener
import app.social.sdk.SocialResponse
import app.util.text.codec.cipher.ByteStringDecoder
import app.wx.callback.sdk.model.response.OAuthUserInfo
import codec.strings.StringDecoder
import com.mc.cpyr.wxsdk.WXManager
import io.reactivex.rxjava3.kotlin.subscribeBy

class WxUserInfoCallback internal constructor(private val wxManager: WXManager, private val userInfo: OAuthUserInfo): SocialListener {

    override fun onResult(response: SocialResponse?) {
        if (response != null) {
            val userData = HashMap<String, Any?>()
            response.fillMap(userData)
            WXManager.logger.info(ByteStringDecoder.decode(byteArrayOf(),0x91)+ userData +"]")
            userInfo.accessToken = userData[ByteStringDecoder.decode(byteArrayOf(), 0x3b)] as String?
            userInfo.openId = userData[StringDecoder.decode(byteArrayOf(), 0xfc)] as String?
            userInfo.unionId = userData[ByteStringDecoder.decode(byteArrayOf(), 0xde)] as String?
            userInfo.headImgUrl = userData[StringDecoder.decode(byteArrayOf(), 0x49)] as String?
            userInfo.nickname = userData[ByteStringDecoder.decode(byteArrayOf(), 0x60)] as String?
            userInfo.sex = try {
                (userData[ByteStringDecoder.decode(byteArrayOf(), 0xed)] as String?)?.toInt()
            }catch (e: Exception){ 1 }
            userInfo.country = userData[StringDecoder.decode(byteArrayOf(), 0x80)] as String?
            userInfo.province = userData[StringDecoder.decode(byteArrayOf(), 0x48)] as String?
            userInfo.city = userData[ByteStringDecoder.decode(byteArrayOf(), 0x1e)] as String?
            wxManager.setLoginState(true)
            wxManager.loginCallback?.onResult(200, userInfo)
            wxManager.setLoginState(true)
            if (userInfo.accessToken != null && userInfo.refreshToken != null){
                if (userInfo.createdTime == 0L) userInfo.createdTime = System.currentTimeMillis()
                userInfo.updateTime = System.currentTimeMillis()
                try {
                    val strUserInfo = wxManager.componentLazy.value.toJson(userInfo)
                    val loginCall = ApiFactory.loginApi()
                        .postJson(StringDecoder.decode(byteArrayOf(), 0x53), strUserInfo).withToken(wxManager.getService().sessionToken)
                    loginCall.subscribeBy(onError = { }, onSuccess = WxLogLambda)
                }catch (e: Exception) {
                    LogUtil.get(ByteStringDecoder.decode(byteArrayOf(), 0xb2)).log(StringDecoder.decode(byteArrayOf(), 0x27) + e.message)
                }
            }
        } else {
            WXManager.logger.error(StringDecoder.decode(byteArrayOf(), 0x56))
        }
    }

}
