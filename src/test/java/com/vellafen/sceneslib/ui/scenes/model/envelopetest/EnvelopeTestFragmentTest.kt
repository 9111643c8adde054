package com.vellafen.sceneslib.ui.scenes.model.envelopetest

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import app.core.scenes.R
import app.core.scenes.manager.network.ConnectionInfoHolder
import app.media.config.DownloadTask
import app.media.config.SceneItem
import app.media.model.ResultCallback2
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory
import app.scenes.landing.SceneLandingController
import com.vellafen.sceneslib.manager.network.ConnectInfo
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class EnvelopeTestFragmentTest {

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end)
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    // The page parses its hidden tip colour when it is first shown, so it is held at STARTED and its list step
    // (showContent) is run by the test; the network state comes through the page's own connection observer.
    @Test
    fun answeredAppsShowTheirTimesAndAFailedOneLoadsOnItsRetry() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ViewModelProvider(activity, ScenesViewModelFactory())[ScenesViewModel::class.java].setScene(object : SceneLandingController() {
            override fun buildLandingState() = SceneItem(19, "envelope", "Envelope test", "", "", "", "", "")
        })
        val page = EnvelopeTestFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page)
            .setMaxLifecycle(page, Lifecycle.State.STARTED).commitNow()
        var finished: Boolean? = null
        page.finishCallback = ResultCallback2 { finished = it }
        val network = ConnectionInfoHolder.getInstance().binding
        network.value = ConnectInfo(ConnectInfo.NetworkType.WIFI)
        val model = page.fragmentViewModel

        page.showContent {} // the page's own apps: their addresses are hidden (empty) here, so each load fails
        idleUntil { model.taskList.value!!.none { it.state == 1 } }
        assertEquals(List(5) { 3 }, model.taskList.value!!.map { it.state })

        // Apps made here, loaded as showContent loads its own: two answered by a local server, one at a closed port.
        val server = MockWebServer().apply { repeat(2) { enqueue(MockResponse()) } }
        val port = ServerSocket(0).use { it.localPort }
        val apps = listOf(
            DownloadTask(1, "a", server.url("/a").toString(), -1),
            DownloadTask(2, "b", server.url("/b").toString(), -1),
            DownloadTask(3, "c", "http://127.0.0.1:$port/", -1)
        )
        model.taskList.value = apps
        model.startTime = System.currentTimeMillis()
        model.loadingCount = apps.size
        apps.indices.forEach { model.loadItem(apps, it) }
        idleUntil { apps.none { it.state == 1 } }
        server.shutdown()
        assertEquals(listOf(2, 2, 3), apps.map { it.state })
        assertTrue(apps[0].priority >= 0 && apps[1].priority >= 0) // their load times
        assertEquals(-1, apps[2].priority)
        assertEquals(66, model.progress.value)
        assertNull(finished)

        val status = View(activity).apply { id = R.id.tv_status }
        network.value = ConnectInfo(ConnectInfo.NetworkType.NOT_CONNECTED)
        page.itemClickListener.onItemClick(status, 2, apps[2]) // offline: a toast, no load
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals(3, apps[2].state)

        network.value = ConnectInfo(ConnectInfo.NetworkType.WIFI)
        val late = MockWebServer().apply { enqueue(MockResponse()) }
        late.start(port)
        try {
            page.itemClickListener.onItemClick(status, 2, apps[2])
            idleUntil { apps[2].state != 1 }
        } finally {
            late.shutdown()
        }
        assertEquals(2, apps[2].state)
        assertEquals(100, model.progress.value) // the retried load completes its run
        assertEquals(true, finished)
    }
}
