/*
 * Renders a native ad model through NewsNativeAdHolder and checks the result. Title, body and
 * cover image are shown, and the action view moves into the ad container. The clickable child
 * views reach the attach callback only once the rendered view is attached to a window.
 */
package app.ads

import android.graphics.Bitmap
import android.view.View
import android.widget.FrameLayout
import app.ad.core.loader2.base.result.AdViewModel
import app.ads.holder.NewsNativeAdHolder
import app.media.model.AttachCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NativeAdRenderTest {

    @Test
    fun nativeAdTemplateShowsTextCoverAndHandsItsClickableViewsOnceAttached() {
        val activity = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        val parent = FrameLayout(activity)
        val action = View(activity)
        var clicked = 0
        var attached: List<View>? = null
        // A 4x4 bitmap is enough for the cover image view to be made visible.
        val model = AdViewModel(1, "Title", "Body", action, 0, null, "Go", "", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
        model.clickListener = View.OnClickListener { clicked++ }
        model.childViewsByGroup = AttachCallback { _, views -> attached = views }

        val holder = NewsNativeAdHolder()
        val view = holder.render(activity, parent, model)
        assertEquals("Title", holder.binding.adTitle.text.toString())
        assertEquals("Body", holder.binding.adSubtitle.text.toString())
        assertEquals(View.VISIBLE, holder.binding.adImage.visibility)
        assertSame(holder.binding.adContainer, action.parent)
        // Not yet attached to a window, so the callback has not run.
        assertEquals(null, attached)

        parent.addView(view)
        activity.setContentView(parent)
        // Attaching hands over four clickable views, the ad container among them.
        assertEquals(4, attached!!.size)
        assertTrue(attached!!.contains(holder.binding.adContainer))
    }
}
