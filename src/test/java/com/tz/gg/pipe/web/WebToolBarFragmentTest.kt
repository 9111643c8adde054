/*
 * Two checks of the web page screens. First, WebPageActivity started without page params finishes
 * itself during setup. Second, WebToolBarFragment takes its toolbar title from the params kept in
 * ForegroundTracker, and the toolbar's navigation button finishes the host activity.
 */
package com.tz.gg.pipe.web

import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import app.base.lib.core.nav.params.ForegroundTracker
import app.download.web.Router
import app.web.WebPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WebToolBarFragmentTest {
    @Test
    fun webPageWithoutParamsCloses() {
        // Clearing the instance before tracker() makes the activity read a freshly made tracker
        // rather than one holding params from another test.
        ForegroundTracker.instance = null
        ForegroundTracker.tracker()
        assertTrue(Robolectric.buildActivity(WebPageActivity::class.java).setup().get().isFinishing)
    }

    @Test
    fun toolbarShowsTheTitleOfTheOpenedPageAndBackCloses() {
        // where Router.openPage keeps the page params (the key is a hidden string)
        ForegroundTracker.tracker().put("", Router.NavParams("https://page.local", title = "Weather"))
        // The params are stored before the fragment is created, so they are already there when it
        // sets its title.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = WebToolBarFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        assertEquals("Weather", fragment.binding.toolbar.title)
        val toolbar = fragment.binding.toolbar
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.performClick()
        assertTrue(activity.isFinishing)
    }
}
