/*
 * Loads the tool list and handles taps on tool items. At construction a coroutine calls
 * loadToolsData, which fetches items from the repository, attaches an icon to each by type and
 * publishes the result in toolsState. A tap maps the item's numeric type to a label, dispatches an
 * event carrying that label, and then runs a per-type action. That action either toggles the torch
 * or asks a freshly created cache's checker for a boolean, which is logged as a title and message.
 */
package scenes.model.tools

import android.content.Context
import app.ads.config.remote.EventDispatcher
import app.base.binding.BaseLandingViewModel
import app.network.util.LogHelper
import app.network.util.launchScope
import app.scene.cache.CacheProvider
import app.util.codec.StringCodec
import app.util.events.EventHelper
import support.lifecycle.MutableValue
import app.util.strings.StringDecoder
import app.cleanup.dialog.FailureDialog
import app.cleanup.flashlight.TorchController
import app.tools.item.model.ToolItem
import app.tools.item.model.ToolItemList
import app.tools.item.source.ToolSource

/**
 * The repository is the only source of items and icons, and it is used only inside loadToolsData.
 */
class ToolsViewModel(@JvmField val repository: ToolSource) : BaseLandingViewModel() {

    /**
     * This has no value until the coroutine started in init finishes, so observers must handle an
     * unset value first.
     */
    @JvmField
    val toolsState = MutableValue<ToolItemList>()

    companion object {
        init {
            // decoded once at class load; the result is unused
            StringDecoder.decode(byteArrayOf(), 21)
        }
    }

    init {
        // load data from repository
        launchScope({
            val toolsData = loadToolsData() // Update the tools state with the loaded data
            toolsState.value = toolsData
        })
    }

    /**
     * This is the action for type 211. It logs the checker's isAvailable result appended to a
     * decoded message.
     */
    fun reportPermissionState(context: Context) {
        val result = CacheProvider.createCache().checker().isAvailable(context)
        val title = StringCodec.decode(byteArrayOf(), 54)
        val message = StringCodec.decode(byteArrayOf(), 71) + result
        LogHelper.log(title, message)

    }

    /**
     * The repository is called once for the items and then once per item for its icon, one after
     * another. Five items mean one loadItems call and five iconFor calls. The items are changed in
     * place before being wrapped.
     */
    suspend fun loadToolsData(): ToolItemList {
        val items = repository.loadItems()
        items.forEach { item ->
            item.icon =  repository.iconFor(item.type)
        }
        return ToolItemList(items)
    }

    /**
     * The type codes appear in two when blocks that must stay in step. A code added to only the
     * first gets its label but falls to the failure dialog. A code added to only the second gets
     * the fallback label.
     */
    fun onToolClicked(context: Context, toolItem: ToolItem) {
        val type = toolItem.type
        val tool = when (type) {
            111 -> StringCodec.decode(byteArrayOf(), 81)
            211 -> StringDecoder.decode(byteArrayOf(), 109)
            311 -> StringCodec.decode(byteArrayOf(), 254)
            411 -> StringDecoder.decode(byteArrayOf(), 170)
            511 -> StringCodec.decode(byteArrayOf(), 31)
            611 -> StringCodec.decode(byteArrayOf(), 245)
            711 -> StringDecoder.decode(byteArrayOf(), 123)
            811 -> StringDecoder.decode(byteArrayOf(), 186)
            else -> StringDecoder.decode(byteArrayOf(), 207)
        }

        // send click event
        val params = EventHelper.buildArgs(byteArrayOf(), 246, tool)
        // The same label is also stored in the params under a decoded key, alongside whatever
        // buildArgs produced from it.
        params.put(StringCodec.decode(byteArrayOf(), 178), tool)
        // The event is dispatched before any action runs, so it is sent even when the action below
        // fails.
        EventHelper.dispatch(byteArrayOf(), 159, EventDispatcher, params)

        // Only the 111, 511 and 211 branches catch exceptions and show a dialog. Exceptions in the
        // other branches reach the caller.
        when (type) {
            111 -> {
                try {
                    showToolStatus(context)
                } catch (e: Exception) {
                    e.printStackTrace()
                    FailureDialog.showFailureDialog(context) // show failure dialog
                }
            }

            511 -> {
                // The branch is chosen from the current torch flag. If the flag is false the torch
                // is turned on, otherwise it is turned off.
                if (!TorchController.isTorchOn) {
                    try {
                        TorchController.turnOnTorch()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        FailureDialog.showFailureDialog(context) // show failure dialog
                    }
                } else {
                    try {
                        TorchController.turnOffTorch()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        FailureDialog.showFailureDialog(context) // show failure dialog
                    }
                }
            }

            211 -> {
                try {
                    reportPermissionState(context)
                } catch (e: Exception) {
                    e.printStackTrace()
                    FailureDialog.showFailureDialog(context) // show failure dialog
                }
            }

            311 -> {
                // Every checker branch builds a new cache through createCache on each tap rather
                // than keeping one.
                val result = CacheProvider.createCache().checker().isGranted(context)
                val title = StringDecoder.decode(byteArrayOf(), 52)
                val message = StringCodec.decode(byteArrayOf(), 195) + result
                LogHelper.log(title, message)
            }

            611 -> {
                val result = CacheProvider.createCache().checker().isSupported(context)
                val title = StringDecoder.decode(byteArrayOf(), 176)
                val message = StringDecoder.decode(byteArrayOf(), 88) + result
                LogHelper.log(title, message)
            }

            811 -> {
                val result = CacheProvider.createCache().checker().isPresent(context)
                val title = StringCodec.decode(byteArrayOf(), 121)
                val message = StringDecoder.decode(byteArrayOf(), 112) + result
                LogHelper.log(title, message)
            }

            411 -> {
                val result = CacheProvider.createCache().checker().isReady(context)
                val title = StringCodec.decode(byteArrayOf(), 242)
                val message = StringDecoder.decode(byteArrayOf(), 84) + result
                LogHelper.log(title, message)
            }

            711 -> {
                val result = CacheProvider.createCache().checker().isEnabled(context)
                val title = StringDecoder.decode(byteArrayOf(), 150)
                val message = StringCodec.decode(byteArrayOf(), 40) + result
                LogHelper.log(title, message)
            }

            else -> FailureDialog.showFailureDialog(context) // show failure dialog
        }
    }

    /**
     * This is the action for type 111 in the code shown. Its exceptions are caught by
     * onToolClicked.
     */
    fun showToolStatus(context: Context) {
        val result = CacheProvider.createCache().checker().isOn(context)
        val title = StringDecoder.decode(byteArrayOf(), 22)
        val message = StringDecoder.decode(byteArrayOf(), 129) + result
        LogHelper.log(title, message)
    }
}
