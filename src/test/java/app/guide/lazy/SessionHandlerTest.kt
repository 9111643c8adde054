package app.guide.lazy

import android.os.Build
import app.ads.config.remote.AppProxy
import app.config.online.NetworkSpeedScene
import app.guide.core.util.lazy.LazyHolder
import app.media.player.PlaybackCache
import app.ui.textscale.TextScaleManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import util.json.gson.JsonUtils

@RunWith(RobolectricTestRunner::class)
class SessionHandlerTest {

    @After
    fun reset() {
        AppProxy.channel = ""
        AppProxy.deviceId = ""
        TextScaleManager.instance.ratioState.emit(1f)
    }

    @Test
    fun aSessionWithAContentUnitSetsTheFeedsCodeIdsTextModeAndUnitEvent() {
        // The start-up callback hands SessionManager's session to this handler; SessionManager stops on its hidden
        // strings in this copy, so the session (as its own parser reads it) is handed to the handler here.
        AppProxy.channel = "ch-7"
        AppProxy.deviceId = "dev-1"
        val session = JsonUtils.fromJson(
            """{"listMsg":{"source":"feedA","sdkAppId":"app-9","splashCodeId":"s1","bannerCodeId":"b1",
                "nativeCodeId":"n1","mode":2}}""",
            NetworkSpeedScene::class.java
        )
        SessionHandler(LazyHolder.instance).onChanged(session)

        val feed = PlaybackCache.getInstance()
        assertEquals(listOf("s1", "b1", "n1"), listOf(feed.splashCodeId, feed.bannerCodeId, feed.nativeCodeId))
        assertEquals(TextScaleManager.instance.scaleFor(2), TextScaleManager.instance.textScale().value)
        assertEquals(0, feed.sessions.value!!.code)
        val unit = feed.getSession()!!
        assertEquals(
            listOf("feedA", "app-9", "ch-7", "dev-1", Build.MODEL),
            listOf(unit.key, unit.label, unit.title, unit.note, unit.extra)
        )
    }
}
