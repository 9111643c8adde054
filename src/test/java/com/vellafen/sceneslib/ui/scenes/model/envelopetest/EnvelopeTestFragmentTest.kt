package com.vellafen.sceneslib.ui.scenes.model.envelopetest

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import app.core.scenes.R
import app.core.scenes.manager.network.ConnectionInfoHolder
import app.media.config.SceneItem
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory
import app.scenes.landing.SceneLandingController
import com.vellafen.sceneslib.manager.network.ConnectInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class EnvelopeTestFragmentTest {

    // The page parses its hidden tip colour when it is first shown, so it is held at STARTED and its list step
    // (showContent) is run by the test; the network state comes through the page's own connection observer.
    @Test
    fun offlineLoadsFailAndTheirRetryToastsUntilTheNetworkIsBack() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ViewModelProvider(activity, ScenesViewModelFactory())[ScenesViewModel::class.java].setScene(object : SceneLandingController() {
            override fun buildLandingState() = SceneItem(19, "envelope", "Envelope test", "", "", "", "", "")
        })
        val page = EnvelopeTestFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page)
            .setMaxLifecycle(page, Lifecycle.State.STARTED).commitNow()
        val network = ConnectionInfoHolder.getInstance().binding
        network.value = ConnectInfo(ConnectInfo.NetworkType.NOT_CONNECTED)
        page.showContent {}
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofSeconds(1))
        val apps = page.fragmentViewModel.taskList.value!!
        assertEquals(List(5) { -1 }, apps.map { it.priority })
        assertEquals(0, page.fragmentViewModel.progress.value)

        val status = View(activity).apply { id = R.id.tv_status }
        page.itemClickListener.onItemClick(status, 0, apps[0]) // still offline: a toast, no load
        assertEquals(1, ShadowToast.shownToastCount())

        network.value = ConnectInfo(ConnectInfo.NetworkType.WIFI)
        page.itemClickListener.onItemClick(status, 0, apps[0])
        looper.idleFor(Duration.ofSeconds(1))
        assertTrue(apps[0].priority >= 0) // its load time
        assertEquals(100, page.fragmentViewModel.progress.value) // the retried load completes its run
        assertEquals(1, ShadowToast.shownToastCount())
    }
}
