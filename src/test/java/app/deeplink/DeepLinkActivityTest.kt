/*
 * Launches DeepLinkActivity with a VIEW intent carrying a URI, and then with a bare VIEW intent.
 * The activity must finish in both cases, and for the first it must log text ending in the link's
 * path.
 */
package app.deeplink

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class DeepLinkActivityTest {

    @Test
    fun linkIsLoggedAndTheEntryCloses() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("net.qandroidxh.mffctsccl://open/page/news"))
        val activity = Robolectric.buildActivity(DeepLinkActivity::class.java, intent).setup().get()
        assertTrue(activity.isFinishing)
        assertTrue(ShadowLog.getLogs().any { it.msg.endsWith("/page/news") })

        // With no data URI there is no link to log, but the activity must still finish rather than
        // stay open.
        val bare = Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW)).setup().get()
        assertTrue(bare.isFinishing)
    }
}
