package app.media.player

import app.media.model.TaggedValue
import app.media.core.player.video.session.Entry
import app.ui.tabs.model.TypeMatcher
import common.collections.CompactMap
import support.value.MutableValue
import common.state.player.shared.SharedState
import common.text.StringDecoder
import util.core.internal.delegates.lazyInstance

class PlaybackCache {

    init {
        SharedState.instance.level
    }

    var isEnabled: Boolean = false

    var isPrefetching: Boolean = true

    var timeoutMillis: Long = 180000L

    var maxEntries: Int = 3

    var retryCount: Int = 1

    /** Current session value. */
    val sessions: MutableValue<TaggedValue<TypeMatcher>> = MutableValue()

    val title: MutableValue<String> = MutableValue()

    /** The content feed's ad code ids, as the online session gives them. */
    var splashCodeId: String = ""
    var bannerCodeId: String = ""
    var nativeCodeId: String = ""

    /** The feed's events: the session value. */
    val events get() = sessions

    /** Entries by name. */
    var entriesByName: MutableMap<String, Entry> = CompactMap()

    /** Returns the [Entry] stored under the specified [id], if any. */
    fun getEntry(id: String): Entry? {
        return entriesByName[id]
    }

    /** Returns the payload of the current session value, if any. */
    fun getSession(): TypeMatcher? {
        return sessions.value?.payload
    }

    fun putEntry(
        id: String,
        entry: Entry,
    ): PlaybackCache {
        entriesByName[id] = entry
        return this
    }

    companion object CacheCompanion {
        val instance: PlaybackCache by lazyInstance { PlaybackCache() }

        @JvmName("get")
        fun getInstance(): PlaybackCache = instance

        init {
            StringDecoder.decode(byteArrayOf(), 216)
        }
    }
}
