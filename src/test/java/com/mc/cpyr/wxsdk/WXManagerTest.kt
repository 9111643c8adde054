/*
 * Calls WXManager.loginSocial on a manager built on a plain Robolectric AppCompatActivity and
 * records every code passed to its loginCallback. The login must fail before loginSocial returns,
 * with exactly one code, -104. It must also show the "not signed in" toast and leave loginState
 * false.
 */
package com.mc.cpyr.wxsdk

import androidx.appcompat.app.AppCompatActivity
import app.wx.callback.sdk.model.response.OAuthUserInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WXManagerTest {

    @Test
    fun failedWeChatLoginIsShownAndAnsweredWithItsCode() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val manager = WXManager(activity, activity)
        val codes = mutableListOf<Int>()
        manager.loginCallback = object : WXManager.LoginCallback {
            override fun onResult(code: Int, userInfo: OAuthUserInfo?) {
                codes.add(code)
            }
        }

        WXManager.loginSocial(manager)

        // Comparing against a one-element list also proves the callback fired exactly once, and
        // synchronously.
        assertEquals(listOf(-104), codes)
        assertEquals("not signed in", ShadowToast.getTextOfLatestToast())
        assertFalse(WXManager.loginState.value!!)
    }
}
