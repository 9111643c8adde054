/*
 * Fills a CityRecyclerAdapter inside a RefreshRecyclerView with three cities and a header. It
 * checks that the header comes first, that the first row of each letter group shows its letter
 * while later rows hide it, and that clicking a row passes its city to the list's listener.
 */
package app.city.recycler

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.city.picker.core.model.City
import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView
import lib.city.picker.library.core.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CityRecyclerAdapterTest {
    /**
     * Builds a City with only its name and pinyin set; the rows below show that pinyin as the
     * group letter.
     */
    private fun city(name: String, pinyin: String) = City().apply { this.name = name; this.pinyin = pinyin }

    @Test
    fun citiesAreGroupedByLetterBelowTheHeaderAndPickedOnClick() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RefreshRecyclerView(activity, null)
        activity.setContentView(list)
        val adapter = CityRecyclerAdapter(activity, 0xFF0000FF.toInt())
        list.setLayoutManager(LinearLayoutManager(activity))
        list.setAdapter(adapter)
        val header = TextView(activity)
        // Key 10000 registers the header view; it becomes child 0, which moves the cities to
        // children 1 to 3.
        adapter.headerViews[10000] = header
        val picked = mutableListOf<City>()
        list.setOnItemClickListener { picked += it }
        adapter.dataList = listOf(city("Beijing", "B"), city("Baoding", "B"), city("Chengdu", "C"))
        adapter.notifyDataSetChanged()
        list.recyclerView.measure(1080, 1920)
        list.recyclerView.layout(0, 0, 1080, 1920)

        val rv = list.recyclerView
        assertEquals(header, rv.getChildAt(0))
        fun row(i: Int) = rv.getChildAt(i)
        fun letter(i: Int) = row(i).findViewById<TextView>(R.id.c_item_py_tv)
        assertEquals("Beijing", row(1).findViewById<TextView>(R.id.c_item_name_tv).text)
        assertEquals("B", letter(1).text)
        // Baoding shares B with Beijing above it, so its letter is hidden. Chengdu starts the C
        // group and shows C.
        assertEquals(View.GONE, letter(2).visibility)
        assertEquals("C", letter(3).text)

        row(3).performClick()
        assertEquals("Chengdu", picked.single().name)
    }
}
