package app.news.feed.ui.fragment

import androidx.lifecycle.Observer
import app.ads.dp.event.DpSdkInitializer

/** Content SDK start result: a failed start is tried again (DpSdkInitializer stops after three attempts). */
class ChannelObserver(private val fragment: NewsFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (!value) {
            DpSdkInitializer.initAttempts.incrementAndGet()
            DpSdkInitializer.init(fragment.requireContext())
        }
    }
}
