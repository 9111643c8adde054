/*
 * A cleaner-category landing card that, once setOnResult runs, totals sizes and item counts from
 * one page loaded through a large client and then fills the landing state's tip and label. The tip
 * is a spannable text that embeds the formatted size; where the size is found, it is enlarged,
 * colored and bolded. The card is disabled when the package check fails or the total is too small.
 * Entering asks for storage permission first and navigates only when it is granted.
 */
package app.cooling.card

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import app.cache.PageCache
import app.scenes.core.DrawableIds
import app.media.config.SceneItem
import app.net.client.ClientFactory
import app.network.connectivity.navigateWithCallback
import app.scenes.landing.SceneLandingController
import app.storage.ScopeHelper
import app.core.common.lib.util.format.SizeFormatter
import app.util.decode.StringBuilderDecoder
import app.util.decode.StringDecoder
import app.util.text.TextDecoder
import com.vellafen.sceneslib.entity.SceneCategory
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class QQCleanScenes : SceneLandingController() {

    init {
        (400..700).random()
    }

    override fun getIconResId(): Int = DrawableIds.ic_qq_function

    override fun setOnResult(callback: (() -> Unit)?) {
        // Both totals are captured locals that the page callback mutates, and they are read only
        // after addPageSuspend returns within the same coroutine.
        var totalSize: Long = 0L
        var fileCount: Long = 0L
        ScopeHelper.launch {
            val large = ClientFactory.createLargeClient(secondaryMode = true)
            PageCache.instance.addPageSuspend(large) { media ->
                totalSize += media.position
                media.items?.forEach { cat -> fileCount += (cat.items?.size ?: 0) }
            }

            val pkgInstalled = isPackageInstalled(4)

            // isDisabled is only ever set to true here and never cleared; the threshold is 1000 ×
            // 1024 = 1,024,000, so a total of 1,000,000 disables the card.
            if (!pkgInstalled) isDisabled = true
            if (totalSize <= 1000 * 1024L) isDisabled = true

            val numStr = SizeFormatter.formatNumber(totalSize)
            val unitStr = SizeFormatter.formatUnit(totalSize)
            // This exact string is passed into the label, so indexOf below can locate it for
            // styling.
            val sizeStr = "$numStr$unitStr"

            val label = if (totalSize == 0L) StringDecoder.decode(byteArrayOf(), 139) else {
                val builder = StringBuilder()
                StringBuilderDecoder.appendDecoded(byteArrayOf(), 245, builder, sizeStr)
                StringBuilderDecoder.appendDecodedAndBuild(byteArrayOf(), 27, builder)
            }

            val colorStr = StringDecoder.decode(byteArrayOf(), 159)
            // Color.parseColor throws on text it cannot parse; a parsed value of 0 (fully
            // transparent) skips all styling.
            val colorVal = Color.parseColor(colorStr)
            val tip = SpannableString(label)
            if (colorVal != 0) {
                val idx = label.indexOf(sizeStr)
                // The zero-size label is built without sizeStr, so styling applies only where the
                // text contains it.
                if (idx >= 0) {
                    val end = idx + sizeStr.length
                    // true makes 30 a dip size rather than pixels.
                    tip.setSpan(AbsoluteSizeSpan(30, true), idx, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    StringBuilderDecoder.setColorSpan(colorVal, tip, idx, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    StringBuilderDecoder.setStyleSpan(Typeface.BOLD, tip, idx, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            getLandingState().tip = tip
            val subtitle = if (ScenesManager.instance.isSimpleMode()) StringDecoder.decode(byteArrayOf(), 80)
            else buildSizeMessage(totalSize, fileCount)
            getLandingState().label = subtitle
            callback?.invoke()
        }
    }

    override fun buildLandingState(): SceneItem {
        return SceneItem(
            25,
            TextDecoder.decode(byteArrayOf(), 64),
            TextDecoder.decode(byteArrayOf(), 95),
            TextDecoder.decode(byteArrayOf(), 222),
            "",
            TextDecoder.decode(byteArrayOf(), 102),
            StringDecoder.decode(byteArrayOf(), 123),
            "",
            TextDecoder.decode(byteArrayOf(), 42),
            category = SceneCategory.CLEANER
        )
    }

    override fun handleEnter(context: Context): Boolean {
        checkStoragePermission(context) { granted ->
            if (granted) {
                navigateWithCallback(context, TextDecoder.decode(byteArrayOf(), 163),(CleanerRouteConfigurer))
                reportEvent()
            }
        }
        // Returns true whatever the permission result; navigation and reporting happen only in the
        // granted branch.
        return true
    }

    override fun getExcludedIds(): MutableList<Int> {
        return super.getExcludedIds().also {
            // Appends to the parent's list, so ids the parent already holds appear twice.
            it.addAll(listOf(25, 101, 1, 10, 8, 16))
        }
    }

    override fun needsStoragePermission(): Boolean = true

}
