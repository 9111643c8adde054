package app.scene

import android.view.View
import app.ads.errors.NewsTypes
import app.ads.errors.databinding.SceneFragmentBinding
import app.battery.scenes.popup.NewsPopupTaskProvider
import app.scene.finger.SceneFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PopupSceneFingerGuideTest {

    @Test
    fun fingerGuideShowsTheSceneAndItsActionRunsTheSceneTask() {
        val module = NewsPopupTaskProvider()
        val results = mutableListOf<Int>()
        val page = SceneFragment.newInstance { _, shown, code -> if (shown) results += code }
        showInPopupHost(page, module, "popup")

        val views = page.binding as SceneFragmentBinding
        assertEquals(NewsTypes.news_tp_pop_yxsdbm, shadowOf(views.iconView.drawable).createdFromResId)
        assertEquals(View.GONE, views.skipButton.visibility)
        assertTrue(page.highlightView!!.parent === views.rootLayout)

        views.actionButton.performClick()
        views.actionButton.performClick()
        assertEquals(listOf(1), results)

        val done = runBlocking { module.getSettings().items!![0].action() }
        assertTrue(done)
        // killed-process count (3 when the list can't be had) then a saving of 15..25
        assertTrue(module.getScene().helper.toString(), module.getScene().helper.matches(Regex("3(1[5-9]|2[0-5])")))
    }
}
