/*
 * Opens the main activity, switches to its fourth tab and checks the MineFragment's menu list: the
 * six row titles in order, and which icons the first and second rows show.
 */
package app.mine

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.main.startMainActivity
import net.qandroidxh.mffctsccl.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {

    @Test
    fun mineTabListsTheMenuWithTheApkItemShowingTheGodIcon() {
        val activity = startMainActivity()
        // Index 3 is the fourth tab; idling the main looper afterwards lets the fragment
        // transaction run.
        activity.getTabLayout().getTabAt(3)!!.select()
        shadowOf(Looper.getMainLooper()).idle()

        // single() fails if the switch made no MineFragment or more than one; the fragment's root
        // view is the list itself.
        val list = activity.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
            .requireView() as RecyclerView
        // A detached RecyclerView makes no children until it is measured and laid out; 1080 by
        // 1920 leaves room for all six rows, so childCount matches the menu.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.mine_menu_title).text }
        val res = activity.resources
        assertEquals(
            listOf(R.string.mine_user, R.string.mine_apk, R.string.mine_lottery, R.string.mine_phrase,
                R.string.mine_setting, R.string.mine_about).map { res.getString(it) },
            titles.map { it.toString() },
        )
        // Index 1 is the second row, the one titled mine_apk.
        val apkRow = list.getChildAt(1)
        assertEquals(View.GONE, apkRow.findViewById<View>(R.id.mine_menu_badge).visibility)
        assertEquals(View.VISIBLE, apkRow.findViewById<View>(R.id.mine_menu_god_icon).visibility)
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById<View>(R.id.mine_menu_avatar).visibility)
    }
}
