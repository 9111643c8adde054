package cleanup.appmanager

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Color
import androidx.lifecycle.ViewModelProvider
import app.cleanup.data.AppCleanViewModel
import app.cleanup.main.feature.apps.DownloadInfoLoader
import app.cooling.card.ManagerScenes
import app.download.model.DownloadInfo
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppManagerTest {

    // The program opens the app manager from the home grid's app-manager card (ManagerScenes.handleEnter): it reports
    // the click, then asks ARouter for the page's route, a hidden string (ManagerScenes.kt:45) that ARouter refuses,
    // so the card opens nothing. Started directly, the page sets up its layout and view model and then stops parsing
    // the toolbar's title colour from a hidden string (AppManagerActivity.kt:179), before its tabs and pages are
    // added. Its pages' installed-app list stops as well: the loader reads each installed package, and each app entry
    // (DownloadInfo) parses a hidden UUID when it is made (DownloadInfo.kt:26), so no entry, size total, sort, search
    // or removal can be shown in this copy.
    @Test
    fun appManagerIsReachedUpToItsHiddenTitleColourAndItsLoaderStopsAtTheFirstAppEntry() {
        val app = RuntimeEnvironment.getApplication()
        val card = ManagerScenes()
        assertFalse(card.handleEnter(app))
        assertTrue(card.getLandingState().timestamp > 0L)
        assertNull(shadowOf(app).nextStartedActivity)

        val controller = Robolectric.buildActivity(AppManagerActivity::class.java)
        val stop = assertThrows(StringIndexOutOfBoundsException::class.java) { controller.create() }
        assertTrue(stop.stackTrace.any { it.className == Color::class.java.name && it.methodName == "parseColor" })
        val page = controller.get()
        assertSame(page.viewModel, ViewModelProvider(page).get(AppCleanViewModel::class.java))
        assertTrue(page.viewModel.statusText.hasObservers())
        assertNull(page.pagerAdapter)

        val apk = File(app.cacheDir, "big.apk").apply { writeBytes(ByteArray(3000)) }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.big"
            firstInstallTime = 1_000L
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.big"; sourceDir = apk.path }
        })
        val entry = assertThrows(IllegalArgumentException::class.java) { DownloadInfoLoader.loadApps(app) }
        assertTrue(entry.stackTrace.any { it.className == DownloadInfo::class.java.name && it.methodName == "<init>" })
        assertTrue(DownloadInfoLoader.allApps.isEmpty())
    }
}
