package app.wx

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.wx.login.WxLoginHelper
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
        // The user-info address is a hidden string (empty here), so the request fails and the helper signs in
        // through the social SDK, whose stand-in answers "not signed in".
        WxLoginHelper.getHelper().login(activity, true)
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (ShadowToast.getTextOfLatestToast() == null) Thread.sleep(20)
        }

        assertEquals("not signed in", ShadowToast.getTextOfLatestToast())
        assertEquals(null, WxLoginHelper.getHelper().listeners.value)
    }
}
