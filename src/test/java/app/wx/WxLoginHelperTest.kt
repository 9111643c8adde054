package app.wx

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.wx.callback.ErrorConsumer
import app.wx.callback.UserInfoConsumer
import app.wx.callback.sdk.model.response.OAuthUserInfo
import com.mc.cpyr.wxsdk.WXManager
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WxLoginHelperTest {

    @Test
    fun failedUserInfoRequestFallsBackToWeChatSignInAndToastsItsAnswer() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // WxLoginHelper.login sends the user-info request with the session's token, and SessionManager stops on its
        // hidden strings when it loads; the test starts where that request has failed.
        val wxManager = WXManager(activity, activity)
        ErrorConsumer(wxManager, true, null).accept(IOException())
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (ShadowToast.getTextOfLatestToast() == null) Thread.sleep(20)
        }

        assertEquals("not signed in", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun userInfoAnswerReachesTheLoginCallbackWithItsIdAndToken() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var answer: Pair<Int, OAuthUserInfo?>? = null
        val callback = object : WXManager.LoginCallback {
            override fun onResult(code: Int, userInfo: OAuthUserInfo?) { answer = code to userInfo }
        }
        UserInfoConsumer(WXManager(activity, activity), false, callback)
            .accept("""{"openid":"o1","nickname":"Ann","access_token":"t1","unionid":"u1"}""")

        assertEquals(200, answer!!.first)
        with(answer!!.second!!) { assertEquals(listOf("o1", "Ann", "t1", "u1"), listOf(openId, nickname, accessToken, unionId)) }
    }
}
