/*
 * Loads pages of feed entries through ItemApi, wraps each entry as a list item, inserts two ad
 * entries into every page and publishes the resulting list through itemsSubject as a success or
 * error Resource. loadSubscription stops a second load from starting while one is running: a
 * restart disposes the running load first, and a callback in the chain sets the field back to null
 * when the load ends. pageIndex counts successful pages and chooses the next page number. Every
 * subscription is added to disposables, which onCleared disposes. loadSelectedPage takes the
 * stored position once, clears it, and starts a separate chain that inserts at that position.
 */
package app.ads.errors

import app.coroutine.work.ConfigStore
import app.cpu.ad.feed.CpuAdInfo
import app.cpu.ad.feed.CpuAdItem
import app.ads.core.feed.errors.style.AdStyleTypes
import app.ads.core.feed.errors.style.AlternateAdStyle
import app.ads.core.feed.errors.style.DefaultAdStyle
import app.common.base.core.arch.holder.Repository
import app.base.core.common.arch.resource.Resource
import app.common.base.core.arch.resource.ResourceSubject
import app.model.ad.entry.AdEntry
import app.util.text.codec.strings.StringCodec
import app.ads.errors.ApiContract.MediaController
import app.ads.errors.ApiClient.ItemApi
import oo0o0oo0.oOo00O0.oOo00O0.oooO0oo0.*
import java.util.LinkedList

class ItemListPresenter(
    val pageRequests: ItemApi,
    val view: MediaController,
    val repository: Repository
) : oO0oo0o0.oo0o0oo0.ooO0oo0o() {

    /**
     * Collects the subscriptions from loadItems and loadSelectedPage so that onCleared can dispose
     * them together.
     */
    val disposables = oo0o0oo0.oOo00O0.oOo00O0.oooOOooO.oOo00O0()
    /**
     * Read and reset to null by loadSelectedPage, so each stored position starts at most one
     * insert chain.
     */
    val selectedPosition = oO0oo0o0.oo0o0oo0.o0ooO0O0_2<Int?>()
    /**
     * Holds the whole list shown so far; later pages are appended to its data, and errors keep the
     * data already there.
     */
    val itemsSubject = ResourceSubject<List<Any>>()
    /**
     * Reset to 0 on restart and incremented once per successful page.
     */
    var pageIndex = 0
    val pendingIds = PendingIds()
    /**
     * Non-null and not disposed means a page load is still running.
     */
    var loadSubscription: oo0o0oo0.oOo00O0.oOo00O0.oooOOooO.oooO0oo0? = null

    class PendingIds {
        val ids = LinkedList<Int>()
    }

    fun loadItems(restart: Boolean) {
        val perPage = 10

        val willAddAds: Boolean;

        if(restart) {
            pageIndex = 0

            // The running load is disposed here so that the busy check below does not block the
            // restart.
            pendingIds.ids.clear()
            loadSubscription?.dispose()
            // True when the subject has no value, no data or an empty list.
            willAddAds = itemsSubject.o0ooo00O()?.data?.isEmpty() ?: true
        } else {
            willAddAds = false
        }

        if(loadSubscription?.isDisposed == false) {
            return
        }

        // a restart without loaded items requests the first page again
        var nextId = pageIndex

        // With existing items a restart asks for page 1; with none it asks for page 0; a plain
        // call after three pages asks for page 4.
        if(!willAddAds) {
            nextId = pageIndex + 1
        }

        // StartConsumer runs on subscribe, WrapItemsFunction maps the entries, and the callback
        // that sets loadSubscription to null lets the next call through.
        val subscription = pageRequests.fetchPage(nextId, perPage)
            .ooOooo0o(StartConsumer.instance)
            .oo0oo0(WrapItemsFunction.instance)
            .oO0oo0o0(oo0o0oo0.oOo00O0.oOo00O0.oOo00O0.oooOOooO.oooO0oo0.oOo00O0())
            .o0ooo00O(oo0o0oo0.oOo00O0.oOo00O0.o0ooo00O.oOo00O0 { loadSubscription = null })
            .ooOooo0o(oo0o0oo0.oOo00O0.oOo00O0.o0ooo00O.oO0O0OOo<oo0o0oo0.oOo00O0.oOo00O0.oooOOooO.oooO0oo0> {
                // Only restarts call stop when the load subscribes.
                if(restart) {
                    view.stop()
                }
            })
            .oo0O0ooo(oo0o0oo0.oOo00O0.oOo00O0.o0ooo00O.oO0O0OOo<List<Any>> { response ->
                pageIndex++
                val itemsCopy = response.toMutableList()

                // inline-encoded literal: each byte is chained by XOR with the one before it
                val adCodeBytes = byteArrayOf()
                for (index in 11 downTo 1) {
                    adCodeBytes[index] = (adCodeBytes[index].toInt() xor adCodeBytes[index - 1].toInt()).toByte()
                }
                adCodeBytes[0] = (adCodeBytes[0].toInt() xor 87).toByte()
                val adCode = String(adCodeBytes, Charsets.UTF_8)
                // The second insert counts the first ad: on a 10-entry page the ads end at indexes
                // 2 and 6 of 12. On a 3-entry page the list has 4 entries after the first insert,
                // so 6 is clamped and the ad is appended at index 4.
                addItemAt(itemsCopy, 2, adCode)
                addItemAt(itemsCopy, 6, adCode)

                // A restart replaces the published list; any other load appends the new page to
                // the current data.
                if(restart) {
                    itemsSubject.oO0oo0o0(Resource.SuccessResource(itemsCopy))

                    // This repeats the outer condition, so pause runs after each successful
                    // restart.
                    if(restart) {
                        view.pause()
                    }
                } else {
                    val newItems = itemsSubject.o0ooo00O()?.data?.toMutableList() ?: mutableListOf()
                    newItems.addAll(itemsCopy)

                    itemsSubject.oO0oo0o0(Resource.SuccessResource(newItems))
                }

                // The title ends with this page's size and the total size, which is read after the
                // new list has been published.
                val details = ConfigStore.createPrimaryCopy()
                val summaryBytes = byteArrayOf()
                for (index in 18 downTo 1) {
                    summaryBytes[index] = (summaryBytes[index].toInt() xor summaryBytes[index - 1].toInt()).toByte()
                }
                summaryBytes[0] = (summaryBytes[0].toInt() xor 58).toByte()
                details.setTitle(String(summaryBytes, Charsets.UTF_8)
                        + oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 218) + itemsCopy.size
                        + oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 61)
                        + (itemsSubject.o0ooo00O()?.data?.size ?: 0))

            }, oo0o0oo0.oOo00O0.oOo00O0.o0ooo00O.oO0O0OOo<Throwable> { e ->
                ConfigStore.createPrimaryCopy().logError(e, oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 65))
                val currentValue = itemsSubject.o0ooo00O()
                // An error shows an ErrorResource only when nothing has loaded yet; otherwise the
                // current value is published again and the loaded list stays.
                if(currentValue == null || currentValue.data.isNullOrEmpty()) {
                    val messageBytes = byteArrayOf()
                    for (index in 12 downTo 1) {
                        messageBytes[index] = (messageBytes[index].toInt() xor messageBytes[index - 1].toInt()).toByte()
                    }
                    messageBytes[0] = (messageBytes[0].toInt() xor 143).toByte()
                    itemsSubject.oO0oo0o0(Resource.ErrorResource(String(messageBytes, Charsets.UTF_8), null))
                } else {
                    itemsSubject.oO0oo0o0(currentValue)
                }
                val latestValue = itemsSubject.o0ooo00O()
                // play is called only for a restart that leaves no value or an empty one.
                if((latestValue == null || latestValue.isEmpty) && restart) {
                    view.play()
                }
            }, oo0o0oo0.oOo00O0.oOo00O0.oO0O0OOo.oooO0oo0.oOo00O0.oooOOooO)
        // Stored so that later calls see the running load and return early.
        loadSubscription = subscription

        disposables.oooO0oo0(subscription)
    }

    /**
     * Sets a title on a ConfigStore copy when the load subscribes; loadItems uses the shared
     * instance.
     */
    class StartConsumer<T> : oo0o0oo0.oOo00O0.oOo00O0.o0ooo00O.oO0O0OOo<oo0o0oo0.oOo00O0.oOo00O0.oooOOooO.oooO0oo0> {
        override fun accept(disposable: oo0o0oo0.oOo00O0.oOo00O0.oooOOooO.oooO0oo0) {
            val details = ConfigStore.createPrimaryCopy()
            val titleBytes = byteArrayOf()
            for (index in 21 downTo 1) {
                titleBytes[index] = (titleBytes[index].toInt() xor titleBytes[index - 1].toInt()).toByte()
            }
            titleBytes[0] = (titleBytes[0].toInt() xor 66).toByte()
            details.setTitle(String(titleBytes, Charsets.UTF_8))
        }
        companion object {
            val instance = StartConsumer<Any>()
        }
    }

    /**
     * Keeps the order and count of entries: CpuAdInfo entries become CpuAdItem and every other
     * entry becomes a FeedItem.
     */
    class WrapItemsFunction<T, R> : oo0o0oo0.oOo00O0.oOo00O0.o0ooo00O.ooOooo0o<List<FeedEntry>, List<Any>> {
        override fun apply(items: List<FeedEntry>): List<Any> {
            return items.map { entry ->
                if (entry is CpuAdInfo) {
                    CpuAdItem(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 146), entry)
                } else {
                    FeedItem(StringCodec.decode(byteArrayOf(), 96), entry)
                }
            }
        }
        companion object {
            val instance = WrapItemsFunction<Any, Any>()
        }
    }

    /**
     * Puts an AdEntry at position, or appends it when position is past the end; a position equal
     * to the size also appends.
     */
    fun addItemAt(itemsCopy: MutableList<Any>, position: Int, adCode: String) {
        // ad style picked at random for each inserted entry
        val types = AdStyleTypes.VALUES
        // Math.random is below 1, so the index is always less than types.size.
        val randomIndex = (Math.random() * types.size).toInt()
        val type = types[randomIndex]
        // Only type 3 gives AlternateAdStyle; every other value gives DefaultAdStyle.
        val container = when (type) {
            1 -> {
                DefaultAdStyle()
            }
            2 -> {
                DefaultAdStyle()
            }
            3 -> {
                AlternateAdStyle()
            }
            else -> {
                DefaultAdStyle()
            }
        }
        val element = AdEntry(adCode, container)
        itemsCopy.add(if(position > itemsCopy.size) itemsCopy.size else position, element)
    }

    /**
     * Ends every running load and insert chain, including the one held in loadSubscription.
     */
    public override fun onCleared() {
        disposables.dispose()
    }

    /**
     * Does nothing when no position is stored; the chain gets this presenter and the position, and
     * its subscription is added to disposables.
     */
    fun loadSelectedPage() {
        selectedPosition.o0ooo00O()?.let {
            selectedPosition.oO0oo0o0(null)
            oo0o0oo0.oOo00O0.oOo00O0.oO0O0OOo.oO0O0OOo.o0ooo00O.o0ooo00O(ElapsedTimeSource)
                .oooooOo0(oo0o0oo0.oOo00O0.oOo00O0.oOOo0OOo.oOo00O0.oooOOooO_3)
                .o0oooOoO(LongToObjectMapper, false, Int.MAX_VALUE)
                .ooOooo0o(ReplyConsumer)
                .oO0oo0o0(oo0o0oo0.oOo00O0.oOo00O0.oOo00O0.oooOOooO.oooO0oo0.oOo00O0())
                .o0ooo00O(PositionRunnable(this))
                .oo0O0ooo(InsertAtConsumer(this, it), ErrorLogger, oo0o0oo0.oOo00O0.oOo00O0.oO0O0OOo.oooO0oo0.oOo00O0.oooOOooO)
                .let(disposables::oooO0oo0)
        }
    }
}
