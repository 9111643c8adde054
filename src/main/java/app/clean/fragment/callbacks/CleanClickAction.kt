/*
 * Handles a click on the clean fragment. It reports an event chosen by the fragment's cleanType,
 * then refills the fragment's items from the child lists of the view model's state items. For
 * cleanType 4 or 2 it builds one Task per group and hands them to a scenes object that
 * ScenesManager registers and starts on the fragment's activity. Any other cleanType still reports
 * the event and clears the list, but starts nothing.
 */
package app.clean.fragment.callbacks

import app.viewmodel.OptionsViewModel
import app.cooling.card.QQCacheCleanScenes
import app.cooling.card.WechatCacheCleanScenes
import app.media.config.Task
import app.ads.config.remote.EventDispatcher
import app.util.event.helper.StringBuilderDecoder
import app.util.text.codec.strings.StringDecoder
import com.vellafen.module.tx.TxCleanFragment
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import support.text.ByteStringDecoder

class CleanClickAction(
    private val fragment: TxCleanFragment
) : Function0<Unit> {
    override fun invoke() {
        // The event id depends on cleanType: 4 and 2 each get their own id, and every other value
        // shares a default one.
        val eventId = when (fragment.cleanType) {
            4 -> ByteStringDecoder.decode(byteArrayOf(), 231)
            2 -> StringDecoder.decode(byteArrayOf(), 6)
            else -> ByteStringDecoder.decode(byteArrayOf(), 41)
        }
        // Report the click event before starting the clean scenes
        val eventData = StringBuilderDecoder.createArgMap(byteArrayOf(), 220, eventId)
        // The same id is also stored in the argument map under a second key before the map is
        // dispatched through EventDispatcher.instance.
        eventData.put(StringDecoder.decode(byteArrayOf(), 64), eventId)
        StringBuilderDecoder.dispatchEvent(byteArrayOf(), 147, EventDispatcher.instance, eventData)
        // Clearing first leaves fragment.items with only the children of the groups present at
        // this click, not leftovers from an earlier one.
        fragment.items.clear()
        val historyItems = (fragment.mModel as OptionsViewModel).state.items
        // A null or empty state list skips scene setup entirely.
        if (!historyItems.isNullOrEmpty()) {
            when (fragment.cleanType) {
                4 -> {
                    val list = ArrayList<Task>()
                    (fragment.mModel as OptionsViewModel).state.items?.forEach {
                        fragment.items.addAll(it.items!!)
                        // A null title becomes an empty string, and each group yields one Task
                        // paired with a new DelayedHideAction.
                        list.add(Task(it.title ?: "", DelayedHideAction()))
                    }
                    val create = QQCacheCleanScenes(ReportEventLambda(fragment))
                    create.items = list
                    // The scene is added under id 101 before startScenes is called with that same
                    // id.
                    ScenesManager.getInstance().addScenes(101, create)
                    ScenesManager.getInstance().startScenes(fragment.requireActivity(), 101)
                }
                2 -> {
                    val list = ArrayList<Task>()
                    (fragment.mModel as OptionsViewModel).state.items?.forEach {
                        fragment.items.addAll(it.items!!)
                        // Unlike the 4 branch, the title is passed as is, and each Task uses
                        // delayedResultCoroutine.
                        list.add(Task(it.title, ::delayedResultCoroutine))
                    }
                    val create =
                        WechatCacheCleanScenes(ReportClickLambda(fragment))
                    create.items = list
                    ScenesManager.getInstance().addScenes(100, create)
                    ScenesManager.getInstance().startScenes(fragment.requireActivity(), 100)
                }
            }
        }
    }
}
