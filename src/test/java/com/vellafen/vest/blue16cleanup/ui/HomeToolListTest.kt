package com.vellafen.vest.blue16cleanup.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base2.BaseRecyclerAdapter
import app.cleanup.data.HomeRepository
import app.cleanup.databinding.ScenesItemMenuJumpBinding
import app.cleanup.storage.MmkvStore
import app.cleanup.home.R
import app.home.data.impl.HomeDataImpl
import app.main.startMainActivity
import app.media.config.SceneStateRecord
import com.drakeet.multitype.MultiTypeAdapter
import app.cooling.card.UninstallCleanScenes
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.vellafen.sceneslib.ui.binder.ToolItemBinder
import guard.text.StringDecoder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeToolListTest {

    // HomeFragment stops while making its model (a scene card parses a hidden colour, see SceneModuleTest), so its
    // tool list is built here as the fragment builds it, from the data its model's first task loads.
    @Test
    fun toolRowsShowRegisteredScenesIconsOnlyTheFirstHasTheTopMarginAndAClickHandsOnTheRecord() {
        val activity = startMainActivity()
        // Written through the store the home data reads (it keeps the first instance it made).
        MmkvStore.getInstance().kv.encode(StringDecoder.decode(byteArrayOf(), 230), """[{"t":8},{"t":21}]""")
        // Only the uninstall-residue card (type 8) is registered: the other row shows the fallback title and no icon.
        val scenes = ScenesManager.getInstance()
        (scenes.getScenesMap() as MutableMap).clear()
        scenes.addScenes(UninstallCleanScenes())
        val group = runBlocking { HomeRepository(HomeDataImpl()).getHomeMenuData() }
        var clicked: Any? = null
        val binder = ToolItemBinder().apply { onItemClickListener = BaseRecyclerAdapter.OnItemClickListener { _, _, item -> clicked = item } }
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = MultiTypeAdapter().apply {
                register(SceneStateRecord::class, binder)
                items = ArrayList<Any>(group.toolList!!)
            }
            measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            layout(0, 0, 480, 800)
        }

        val rows = (0 until list.childCount).map { list.getChildAt(it) as ScenesItemMenuJumpBinding }
        assertEquals(R.drawable.ic_func_esidual_clean, shadowOf(rows[0].icon.drawable).createdFromResId)
        assertNull(rows[1].icon.drawable)
        val eightDp = (activity.resources.displayMetrics.density * 8.0f + 0.5f).toInt()
        assertEquals(listOf(eightDp, 0), rows.map { (it.layoutParams as RecyclerView.LayoutParams).topMargin })
        rows[1].performClick()
        assertSame(group.toolList!![1], clicked)
    }
}
