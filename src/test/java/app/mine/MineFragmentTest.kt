package app.mine

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.main.startMainActivity
import com.alibaba.android.arouter.exception.HandlerException
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import net.qandroidxh.mffctsccl.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {

    @Test
    fun mineTabListsTheMenuWithTheApkItemShowingTheGodIconAndARowTapOpensItsRoute() {
        val activity = startMainActivity()
        activity.getTabLayout().getTabAt(3)!!.select()
        shadowOf(Looper.getMainLooper()).idle()

        val list = activity.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
            .requireView() as RecyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.mine_menu_title).text }
        val res = activity.resources
        assertEquals(
            listOf(R.string.mine_user, R.string.mine_apk, R.string.mine_lottery, R.string.mine_phrase,
                R.string.mine_setting, R.string.mine_about).map { res.getString(it) },
            titles.map { it.toString() },
        )
        val apkRow = list.getChildAt(1)
        assertEquals(View.GONE, apkRow.findViewById<View>(R.id.mine_menu_badge).visibility)
        assertEquals(View.VISIBLE, apkRow.findViewById<View>(R.id.mine_menu_god_icon).visibility)
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById<View>(R.id.mine_menu_avatar).visibility)

        // A tap opens the row's route, which is hidden (empty): ARouter refuses it, and the tap stops there.
        val errors = mutableListOf<Throwable>()
        RxJavaPlugins.setErrorHandler { errors += it }
        list.getChildAt(2).performClick()
        RxJavaPlugins.setErrorHandler(null)
        assertTrue(errors.single().cause is HandlerException)
    }
}
