/*
 * Hosts PointFragment alone in a plain AppCompatActivity and waits for its count text to fill in.
 * It then expects the count to read "2" and the list's adapter to hold two items.
 */
package com.vellafen.module.cleanup.ui.point

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import net.qandroidxh.mffctsccl.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PointFragmentTest {

    @Test
    fun listsTheOpenPointsWhenNothingIsSetUp() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, PointFragment()).commitNow()
        val count = activity.findViewById<TextView>(R.id.count_text)
        // Runs at most 50 rounds of a 20 ms sleep plus a main-looper idle, about 1 s in all. Once
        // the text is non-empty, the remaining rounds do nothing. If it never fills, the assertion
        // compares "" with "2" and fails.
        repeat(50) {
            if (count.text.isEmpty()) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        // no navigation bridge registered and the scan permission not granted: two points
        assertEquals("2", count.text.toString())
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // measure(0, 0) passes UNSPECIFIED specs; the item count is then read from the adapter,
        // not from the laid-out children.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        assertEquals(2, list.adapter!!.itemCount)
    }
}
