package app.news.base.ad.event.bus

import androidx.lifecycle.MutableLiveData

/** Ad events of the news pages: an ad shown in a news container. */
class AdEventCenter {
    val adEvent = MutableLiveData<Any>()

    companion object {
        private val instance = AdEventCenter()

        @JvmStatic
        fun getInstance() = instance
    }
}
