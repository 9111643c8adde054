/*
 * Checks how a feed item is routed to a row layout. The node helper builds a CpuAdInfo around an
 * IBasicCPUData proxy, sets its title and picture list, and wraps it as a BaseNode through
 * ItemListPresenter's wrapping function. The test registers five row delegates for a single item
 * type, with RouteSelector choosing among them. It lays out a RecyclerView and checks the title
 * and third image of the three-picture row, then calls RouteResolver and RouteSelector directly.
 */
package app.feed.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.errors.BaseNode
import app.ads.errors.FeedViewIds
import app.ads.errors.ItemListPresenter
import app.ads.feature.news.feed.binder.DefaultFeedAdapter
import app.cpu.ad.feed.CpuAdInfo
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.lang.reflect.Proxy
import kotlin.reflect.KClass

@RunWith(RobolectricTestRunner::class)
class FeedRowRoutingTest {
    private fun node(title: String, pictures: List<String>) = CpuAdInfo().apply {
        // The proxy returns null from every method, so only the title and tags set below carry
        // data into the row.
        cpuData = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IBasicCPUData::class.java)) { _, _, _ -> null }
            as IBasicCPUData
        this.title = title
        tags = pictures
    }.let { ItemListPresenter.WrapItemsFunction.instance.apply(listOf(it)).single() as BaseNode }

    @Test
    fun aThreePictureItemIsShownInTheThreePictureRow() {
        val clicks = object : ItemClickListener {
            override fun onItemClick(node: BaseNode, view: View) {}
        }
        // The list as the news page registers it: one item type, five rows, RouteSelector picks the row.
        val adapter = MultiTypeAdapter()
        val selector = RouteSelector()
        // All five delegates share one registration for Any. The linker lambda returns whichever
        // delegate class RouteSelector picks for each item, and the cast only widens the type to
        // what MultiTypeAdapter expects.
        adapter.register(Any::class).to(
            DefaultFeedAdapter(clicks), NewFeedAdapter(clicks), VideoFeedAdapter(clicks),
            ImageFeedAdapter(clicks), AdFeedAdapter(clicks)
        ).withKotlinClassLinker { _, item ->
            @Suppress("UNCHECKED_CAST")
            selector.select(item as BaseNode) as KClass<out ItemViewDelegate<Any, *>>
        }
        adapter.items = listOf(node("Rain", listOf("a", "b", "c")))

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        list.adapter = adapter
        // A height spec of 0 is UNSPECIFIED with size 0, so the list measures to its content
        // before layout gives it 1080 by 1920.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()

        val row = list.getChildAt(0)
        assertEquals("Rain", row.findViewById<TextView>(FeedViewIds.title).text.toString())
        assertEquals(View.VISIBLE, row.findViewById<ImageView>(FeedViewIds.image3).visibility)

        // The row routers: every footer is a hidden string (""), so RouteResolver takes the first, picture row;
        // a one-picture item asks RouteSelector for the text/picture switch, whose key is decoded in place.
        assertEquals(ImageFeedAdapter::class, RouteResolver(selector).invoke(0, adapter.items[0] as BaseNode))
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { selector.select(node("Sun", listOf("a"))) }
    }
}
