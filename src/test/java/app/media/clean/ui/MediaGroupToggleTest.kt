package app.media.clean.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.res.databinding.CategoryItemBinding
import app.media.model.MediaItem
import app.model.contact.Group2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MediaGroupToggleTest {

    // The media list page can't start in this copy (its ids, header flag and source type go under one empty
    // hidden key), so its list is filled as its sortItems fills it and the group header is tapped on the list.
    @Test
    fun tappingAGroupHeaderCollapsesAndExpandsItsEntries() {
        val fragment = CleanMediaFragment()
        val a = MediaItem(title = "a", sizeBytes = 1)
        val b = MediaItem(title = "b", sizeBytes = 2)
        val group = Group2(true, 1, listOf(a, b))
        fragment.displayItems.addAll(listOf(group, a, b))
        fragment.adapter.items = fragment.displayItems

        val context = RuntimeEnvironment.getApplication()
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); adapter = fragment.adapter }
        fun header(): View {
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 720, 1280)
            return CategoryItemBinding.bind(list.getChildAt(0)).layoutToggle
        }

        header().performClick()
        assertEquals(listOf<Any>(group), fragment.adapter.items)

        header().performClick()
        assertEquals(listOf<Any>(group, a, b), fragment.adapter.items)
    }
}
