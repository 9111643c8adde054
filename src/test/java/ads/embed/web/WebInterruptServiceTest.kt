package ads.embed.web

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shared.web.WebConfig

@RunWith(RobolectricTestRunner::class)
class WebInterruptServiceTest {

    @Test
    fun embedPagesGetTheAdScriptInjectedWhenLoadedOtherPagesAreLeftAlone() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val service = WebInterruptService()
        // the embed page's name is a hidden string (empty in this copy)
        assertTrue(service.getInterruptHandler("") is EmbedPageHandler)
        val other = service.getInterruptHandler("https://example.com/a")
        assertTrue(other is WebInterruptService.NoOpInterruptHandler)

        val plain = WebView(activity)
        other.onAttach(activity, WebConfig(), plain)
        other.onPageFinished(plain, "https://example.com/a")
        assertNull(shadowOf(plain).lastEvaluatedJavascript)

        val page = WebView(activity)
        val handler = service.getInterruptHandler("")
        handler.onAttach(activity, WebConfig(), page)
        handler.onPageFinished(page, "https://example.com/news/1")
        val script = shadowOf(page).lastEvaluatedJavascript
        assertTrue(script.contains("adph-ads") && script.endsWith("(0)"))
    }
}
