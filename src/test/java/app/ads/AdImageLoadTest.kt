/*
 * Checks that the shared image loader accepts a load into an ImageView and sets a GradientDrawable
 * placeholder at once.
 */
package app.ads

import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import app.ad.loader2.core.image.ImageLoader
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdImageLoadTest {

    @Test
    fun adImageLoadsThroughTheAppsGlideLoaderAndShowsThePlaceholderMeanwhile() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val view = ImageView(activity)

        // The file URL points at nothing, so only the placeholder can be showing afterwards.
        assertTrue(ImageLoader.instance.load(view, "file:///nowhere/ad.png"))
        assertTrue(view.drawable is GradientDrawable)
    }
}
