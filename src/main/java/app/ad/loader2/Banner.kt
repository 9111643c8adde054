package app.ad.loader2

import app.ad.core.loader2.base.result.AdResult
import ad.status.cache.AdInfo
import ad.status.cache.AdItem
import ad.status.cache.AdItemList
import app.media.model.Action
import app.media.model.ResultCallback2
import app.media.model.TaggedValue
import support.lifecycle.MutableValue
import oO0oo0o0.oo0o0oo0.o0ooO0O0_2

class Banner {
    companion object {
        val instance: Banner by lazy { Banner() }

        @JvmStatic
        fun current(): Banner = instance
    }

    val pendingResult = MutableValue<TaggedValue<AdItemList>>()
    val pendingStates: MutableValue<TaggedValue<AdItem>> = MutableValue()
    var closed = false
    var cancelable = false

    val titles = mutableListOf<String>()
    val subtitles = mutableListOf<String>()
    val captions = mutableListOf<String>()
    val extras = mutableMapOf<String, Long>()

    var attachCallbacks = mutableListOf<ResultCallback2<AdResult<AdInfo>>>()
    var clickActions = mutableListOf<Action<AdItem, Boolean>>()

    fun getResult(): AdItemList? = pendingResult.value?.payload

    fun itemList(): AdItemList? = getResult()

    fun findNode(type: String): AdItem? = getResult()?.findItem(type, 0)

    fun addFilter(filter: Action<AdItem, Boolean>): Banner {
        clickActions.add(filter)

        return this
    }

    fun putExtra(key: String, val_extra: Long): Banner {
        extras[key] = val_extra
        return this
    }

    val events = o0ooO0O0_2<TaggedValue<String>>()

    object AdRepository {
        @JvmStatic
        fun getInstance() = Banner.instance
    }
}
