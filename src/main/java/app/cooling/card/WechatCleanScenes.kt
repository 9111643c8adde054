/*
 * Drives a storage-cleaning scene card: it builds the card's landing entry, lets the user in only
 * with storage permission, and computes the tip and label shown on the card. setOnResult runs in a
 * ScopeHelper coroutine and sums the position and nested item counts over what PageCache reports
 * for a secondary-mode client, then may mark the card disabled. The summed size is formatted, set
 * into a decoded message and emphasised with spans before it is stored on the landing state. The
 * optional callback fires last, so callers should read the tip and label only after it.
 */
package app.cooling.card

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.core.common.lib.util.format.SizeFormatter
import app.storage.ScopeHelper
import app.net.client.ClientFactory
import app.cache.PageCache
import app.network.connectivity.navigateWithCallback
import app.scenes.core.DrawableIds
import app.media.config.SceneItem
import app.scenes.landing.SceneLandingController
import app.support.strings.codec.impl.StringDecoder
import app.support.text.builder.StringBuilderDecoder
import cipher.runtime.TextDecoder
import com.vellafen.sceneslib.entity.SceneCategory
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class WechatCleanScenes : SceneLandingController() {

    override fun getIconResId(): Int = DrawableIds.ic_wechat_function

    override fun buildLandingState(): SceneItem {
        // The drawn value is not used
        IntRange(400, 700).random()
        return SceneItem(
            21,
            StringDecoder.decode(byteArrayOf(), 33),
            TextDecoder.decode(byteArrayOf(), 215),
            StringDecoder.decode(byteArrayOf(), 164),
            "",
            StringDecoder.decode(byteArrayOf(), 183),
            StringDecoder.decode(byteArrayOf(), 98),
            "",
            TextDecoder.decode(byteArrayOf(), 105),
            category = SceneCategory.CLEANER
        )
    }

    /**
     * Navigation and reportEvent run only inside the permission callback, when access is granted;
     * the method returns true straight away whatever the outcome.
     */
    override fun handleEnter(context: Context): Boolean {
        checkStoragePermission(context) { hasPermission ->
            if (hasPermission) {
                navigateWithCallback(context, StringDecoder.decode(byteArrayOf(), 141), ClearCallback)
                reportEvent()
            }
        }
        return true
    }

    override fun setOnResult(callback: (() -> Unit)?) {
        // These locals are captured by the page lambda; the code after addPageSuspend reads them,
        // so it relies on that call having delivered its pages before it returns.
        var totalSize = 0L
        var itemCount = 0L
        ScopeHelper.launch {
            val requirePageCache = PageCache.getInstance()
            val clientConfig = ClientFactory.createClient(secondaryMode = true)

            requirePageCache.addPageSuspend(clientConfig) {
                totalSize += it.position
                it.items?.forEach { container ->
                    itemCount += container.items?.size ?: 0
                }
            }

            // isDisabled is only ever set to true here, never reset, so failing either check keeps
            // the card disabled.
            if (!isPackageInstalled(2)) {
                isDisabled = true
            }
            // A total of 1024000 or less disables the card: 500000 disables it, while 2000000
            // leaves the result of the package check in place.
            if (totalSize <= 1024000L) {
                isDisabled = true
            }

            val formattedSize = SizeFormatter.formatNumber(totalSize).toString() + SizeFormatter.formatUnit(totalSize).toString()
            val sceneState = getLandingState()

            // Zero gets a fixed decoded text; any other total builds the message around
            // formattedSize, so only that branch is sure to contain the size string searched for
            // below.
            val displayText = when (totalSize) {
                0L -> StringDecoder.decode(byteArrayOf(), 189)
                else -> {
                    val builder = StringBuilder()
                    StringBuilderDecoder.appendDecodedWith(byteArrayOf(), 108, builder, formattedSize)
                    StringBuilderDecoder.appendDecodedToString(byteArrayOf(), 238, builder)
                }
            }

            val sizeText = formattedSize.toString()
            val foregroundColor = Color.parseColor(TextDecoder.decode(byteArrayOf(), 234))
            val spannableString = SpannableString(displayText)

            // parseColor yields 0 only for fully transparent black, and then no spans are applied;
            // an unparseable string throws instead.
            if (foregroundColor != 0) {
                // A message without the size text, as the zero case may be, stays unstyled.
                val sizeIndex = displayText.indexOf(sizeText)
                if (sizeIndex >= 0) {
                    val sizeEndIndex = sizeIndex + sizeText.length

                    // Enlarge the size text
                    spannableString.setSpan(
                        AbsoluteSizeSpan(30, true),
                        sizeIndex,
                        sizeEndIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // colored bold size emphasis
                    spannableString.setSpan(
                        ForegroundColorSpan(foregroundColor),
                        sizeIndex,
                        sizeIndex + sizeText.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // Style value 1 is Typeface.BOLD.
                    spannableString.setSpan(
                        StyleSpan(1),
                        sizeIndex,
                        sizeIndex + sizeText.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            sceneState.tip = spannableString
            // Simple mode replaces the computed size message with a fixed decoded label.
            getLandingState().label = (
                if (ScenesManager.getInstance().isSimpleMode())
                    StringDecoder.decode(byteArrayOf(), 180)
                else
                    buildSizeMessage(totalSize, itemCount)
            )

            callback?.invoke()
        }
    }

    /**
     * Adds six ids, including this card's own 21, to the parent's list without removing
     * duplicates.
     */
    override fun getExcludedIds(): MutableList<Int> {
        return super.getExcludedIds().also {
            it.addAll(
                listOf(
                    21,
                    100,
                    1,
                    10,
                    8,
                    16
                )
            )
        }
    }

}
