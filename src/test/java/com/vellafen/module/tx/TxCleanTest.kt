package com.vellafen.module.tx

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.cleanup.junk.view.NetworkSpeedScene
import app.cooling.card.WechatCacheCleanScenes
import app.lib.common.base.util.format.EncodedStringHelperC
import app.media.model.Category
import app.media.model.ItemLimit
import app.media.model.MediaItem
import app.media.model.MediaPlaylist
import app.model.contact.SearchResult
import app.storage.files.StorageCleaner
import com.airbnb.lottie.LottieCompositionFactory
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.alibaba.android.arouter.exception.HandlerException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TxCleanTest {

    // The program opens this page from the WeChat clean scene card (WechatCleanScenes.handleEnter ->
    // navigateWithCallback -> container activity -> route /mc/fragment/TX_CLEAN). Route, extra keys and the chat
    // app's package name are hidden strings (empty here): the path and the clean type would share one empty key
    // and the chat app is never found installed, so no scan runs. The test hosts the page itself (clean type 2)
    // and hands its scanner's result queue a scan result that it makes.
    @Test
    fun scannedChatFilesAreListedSelectedAndHandedToTheCleanScene() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = TxCleanFragment().apply { arguments = Bundle().apply { putInt("", 2) } }
        // The header's scan animation replays itself for as long as the page stands, so the main looper is not run.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        assertEquals(View.VISIBLE, page.mBinding.recommendContainer.visibility) // not installed: scan state
        // the header plays the animation that the page's ui config names (a placeholder in the app's assets)
        assertNotNull(LottieCompositionFactory.fromAssetSync(activity, page.cleanController.animationAsset!!.lastName).value)

        val cache = MediaItem(title = "cache", discNumber = 1, sizeBytes = 40L shl 20)
        val temp = MediaItem(title = "temp", discNumber = 4, sizeBytes = 20L shl 20)
        val files = Category(1, updatedAt = 60L shl 20, items = listOf(cache, temp))
        val cleaner = TxCleanFragment::class.java.getDeclaredField("cleanData").apply { isAccessible = true }.get(page) as StorageCleaner
        cleaner.queue.value = ItemLimit(105, MediaPlaylist(position = 60L shl 20, items = mutableListOf(files)))

        val panel = page.mainPanel
        val sections = panel.headerAdapter.items.map { it as SearchResult }
        assertEquals(listOf(40L shl 20, 20L shl 20), sections.map { it.timestamp })
        val all = EncodedStringHelperC.formatNumber(60L shl 20) + EncodedStringHelperC.formatUnit(60L shl 20)
        assertEquals("/$all", panel.binding.totalView.text.toString())
        assertEquals(all, panel.binding.sizeView.text.toString())

        // Unticking the temp files leaves 40 MB selected
        NetworkSpeedScene(panel).onItemClick(null, 1, sections[1])
        val kept = EncodedStringHelperC.formatNumber(40L shl 20) + EncodedStringHelperC.formatUnit(40L shl 20)
        assertEquals(kept, panel.binding.sizeView.text.toString())
        assertEquals("$kept)", panel.binding.actionView.text.toString())

        // The clean button hands the selected files to the WeChat clean scene, one step per selected class; the
        // scene's start then stops at the storage-access page, whose route is hidden (ARouter refuses the empty path).
        assertThrows(HandlerException::class.java) { panel.binding.actionView.performClick() }
        assertEquals(listOf(cache), page.items)
        val scene = ScenesManager.getInstance().getScene(100) as WechatCacheCleanScenes
        assertEquals(1, scene.items.size)
        assertTrue(page.items.none { it === temp })
    }
}
