package com.tz.gg.zz.ul.style.plaque

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.model2.AppModel
import app.popup.scene.PopupArgs
import core.common.kit.app.base.util.ComponentHolder
import core.feature.host.page.config.PageKeys
import core.module.feature.page.game.push.viewmodel.GamePushViewModel
import core.module.feature.page.game.push.viewmodel.GamePushViewModelFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdPFragmentTest {

    @Test
    fun stepsWithoutAdsRunThroughAndHandBackTheCountThenClose() {
        val counts = mutableListOf<Int>()
        val page = AdPFragment.newInstance(PopupArgs(100, false), { counts.add(it) })
        ComponentHolder.getInstance().put(PageKeys.KEY_FRAGMENT, page)
        // The request-id extra's key is a hidden string (empty in this copy).
        val host = Robolectric.buildActivity(AppModel::class.java,
            Intent(RuntimeEnvironment.getApplication(), AppModel::class.java).putExtra("", "plaque-1")).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val vm = ViewModelProvider(host, GamePushViewModelFactory()).get(GamePushViewModel::class.java)
        assertEquals(4, vm.step.value)
        assertEquals(listOf(0), counts)
        assertTrue(host.isFinishing)
    }
}
