/*
 * Runs a WeChat OAuth login through WXManager and a request builder, and hands a successful user
 * to listeners. A shared instance is created lazily through getHelper. Each login call builds a
 * new WXManager and callback. The callback logs the result code. On code 200 with a user, it logs
 * the masked token and the openId, stores the user and reports an event. On any other code it
 * reports a different event.
 */
package app.wx.login

import androidx.fragment.app.FragmentActivity
import app.ads.config.remote.EventDispatcher
import app.base.lib.common.net.request.RequestParams
import app.wx.log.Logger
import app.wx.callback.ErrorConsumer
import app.wx.callback.UserInfoConsumer
import app.wx.callback.sdk.model.response.OAuthUserInfo
import app.strings.builder.codec.StringBuilderDecoder
import app.strings.bytes.codec.impl.ByteStringDecoder
import com.mc.cpyr.wxsdk.WXManager
import support.value.MutableValue
import core.text.StringDecoder
import reactive.base.util.helper.CloseHelper
import reactive.base.util.thread.provider.CallbackProvider

class WxLoginHelper {

    companion object {
        private val helperLazy: Lazy<WxLoginHelper> =
            CloseHelper.lazy {
                WxLoginHelper()
            }

        init {
            // Runs the decoder once when the class is loaded; the result is not kept.
            StringDecoder.decode(byteArrayOf(), 2)
        }

        fun getHelper(): WxLoginHelper {
            // The instance is built on the first read of the lazy, not when the class loads.
            return helperLazy.value
        }
    }

    val listeners = MutableValue<OAuthUserInfo>()

    fun login(activity: FragmentActivity, callback: Boolean) {
        val wxManager = WXManager(activity, activity)
        val loginCallback = object : WXManager.LoginCallback {
            override fun onResult(code: Int, user: OAuthUserInfo?) {
                Logger.log(StringDecoder.decode(byteArrayOf(), 16), ByteStringDecoder.decode(byteArrayOf(), 153) + code)
                // A 200 result with a null user does nothing beyond the code log above.
                if (code == 200) {
                    if (user != null) {
                        // A null token or openId becomes an empty string, so the emptiness check
                        // and the append below need no null handling.
                        val accessToken = user.accessToken ?: ""
                        val openId = user.openId ?: ""
                        val tag = ByteStringDecoder.decode(byteArrayOf(), 131)
                        val builder = StringBuilder()
                        // The access token is masked so it never reaches the log.
                        StringBuilderDecoder.appendString(
                            byteArrayOf(),
                            168,
                            builder,
                            if (accessToken.isEmpty()) "" else "***"
                        )
                        Logger.log(
                            tag,
                            builder.append(StringDecoder.decode(byteArrayOf(), 184)).append(openId).toString()
                        )
                        listeners.add(user)
                        EventDispatcher.instance
                            .report(StringDecoder.decode(byteArrayOf(), 119))
                    }
                } else {
                    EventDispatcher.instance
                        .report(StringDecoder.decode(byteArrayOf(), 84))
                }
            }

        }
        // The callback is attached before the request runs. The same object is also given to both
        // consumers, along with the callback flag.
        wxManager.loginCallback = loginCallback
        val newBuilder = RequestParams.newBuilder()
        newBuilder
            .action(StringDecoder.decode(byteArrayOf(), 4))
            .client(wxManager.getService().api())
            .callback(CallbackProvider.provide())
            .execute(
                UserInfoConsumer(wxManager, callback, loginCallback),
                ErrorConsumer(wxManager, callback, loginCallback)
            )

    }
}
