// Stand-in for the ad layer's repository. No ad SDK is in this build: the splash ad state is "no ad" (a non-zero
// code) from the start, so the splash goes on without an ad.
package app.ad.loader2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.media.model.TaggedValue

class AdRepository {
    val liveData: LiveData<TaggedValue<Any>> = MutableLiveData(TaggedValue(NO_AD))

    /** The slot list that the config load posted (held by [Banner]). */
    val result: ad.status.cache.AdItemList? get() = Banner.instance.getResult()

    /** The slot of [adId] in that list (none before a config load). */
    fun getItem(adId: String): ad.status.cache.AdItem? = result?.findItem(adId, 0)

    /** Where the config load and the setting fetch post their results (held by [Banner]). */
    val pendingResult = Pending(Banner.instance.pendingResult)
    val pendingStates = Pending(Banner.instance.pendingStates)

    class Pending<T>(private val target: androidx.lifecycle.MutableLiveData<TaggedValue<T>>) {
        @Suppress("UNCHECKED_CAST")
        fun post(value: TaggedValue<*>) = target.postValue(value as TaggedValue<T>)
    }

    /** The placement filters that the config load registered (held by [Banner]). */
    val filters: List<app.media.model.Action<ad.status.cache.AdItem, Boolean>> get() = Banner.instance.clickActions

    companion object {
        const val NO_AD = -1

        @JvmStatic
        fun current(): AdRepository = instance

        @JvmStatic
        val instance = AdRepository()

        @JvmName("repository")
        fun getInstance(): AdRepository = instance
    }
}
