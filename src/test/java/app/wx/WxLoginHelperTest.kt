package app.wx

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.wx.callback.ErrorConsumer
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
}
