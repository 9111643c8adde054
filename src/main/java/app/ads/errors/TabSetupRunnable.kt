package app.ads.errors

import app.ads.errors.databinding.NewsFeedListBinding as FeedBinding
import app.ads.config.remote.EventDispatcher
import com.crypto.codec.text.core.StringCodec
import common.data.util.maps.CursorUtil
import oo0o0oo0.oOo00O0.oOo00O0.o0ooo00O.oO0O0OOo as Consumer
import util.text.StringDecoder

class TabSetupRunnable(private val host: NewsFeedListFragment) : Runnable {

    override fun run() {
        val adapter = host.createAdapter()
        
        val viewPager = (host.requireBinding() as FeedBinding).viewPager
        viewPager.adapter = adapter
        
        val tabLayout = (host.requireBinding() as FeedBinding).tabLayout
        
        val pageListener = TabPageListener(
            tabLayout, 
            TabSelectedConsumer(adapter)
        )
        viewPager.registerOnPageChangeCallback(pageListener)
        
        val tabSelectionListener = TabSelectionListener(viewPager)
        tabLayout.addOnTabSelectedListener(tabSelectionListener)
    }

    internal class TabSelectedConsumer(
        private val adapter: PagerFragmentAdapter?
    ) : Consumer<Int?> {

        override fun accept(pos: Int?) {
            if (pos != null && adapter != null) {
                val page = adapter.fragments[pos]
                EventDispatcher.broadcast(
                    StringDecoder.decode(byteArrayOf(), 248),
                    CursorUtil.toMap(
                        StringCodec.decode(byteArrayOf(), 115) to page.code, 
                        StringCodec.decode(byteArrayOf(), 85) to page.name
                    )
                )
            }
        }
    }
}
