/*
 * Builds a landing scene that shows how full external storage is, then runs three steps that add
 * up scanned file sizes and push the running total to the landing state. The init block measures
 * storage once with StatFs and stores the percentage in storageUsage, which buildLandingState
 * styles inside the tip text. The three Task steps share one counter: the first and third add file
 * sizes, and the middle one only shows the current total again.
 */
package app.cooling.card

import android.graphics.Color
import android.os.Environment
import android.os.StatFs
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import app.common.text.codec.impl.StringDecoder
import app.common.ui.span.SpanHelper
import app.scenes.core.R
import app.media.config.Batch
import app.media.config.SceneItem
import app.media.config.StreamConfig
import app.media.config.Task
import app.scenes.core.config.ValueRange
import app.scenes.landing.SceneLandingController
import app.scenes.core.manager.network.info.ConnectionInfoHolder
import app.storage.ScopeHelper
import app.storage.files.StorageCleaner
import app.cache.PageCache
import app.scenes.media.storage.scan.query.FileScanner
import app.media.scan.query.MediaStoreScanner
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.random.Random
import kotlinx.coroutines.delay
import protect.text.TextCipher

/**
 * 手机加速
 */
class PhoneSpeedScenes : SceneLandingController() {

    /**
     * Appends 1, 8, 10 and 16 to the parent's list and returns that same list, so the parent's
     * entries come first.
     */
    override fun getExcludedIds(): MutableList<Int> {
        return super.getExcludedIds().apply {
            addAll(listOf(1, 8, 10, 16))
        }
    }

    override fun buildLandingState(): SceneItem {
        val title = StringDecoder.decode(byteArrayOf(), 35)
        val description = StringDecoder.decode(byteArrayOf(), 128)
        val animFile = StringDecoder.decode(byteArrayOf(), 128)
        val animFolder = TextCipher.decode(byteArrayOf(), 89)
        val buttonText = TextCipher.decode(byteArrayOf(), 209)
        val tipText = TextCipher.decode(byteArrayOf(), 7)
        val secondaryIcon = StringDecoder.decode(byteArrayOf(), 4)
        val secondaryText = TextCipher.decode(byteArrayOf(), 148)
        val rightText = storageUsage
        val content = "$secondaryText$rightText"
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 228))
        val spannableString = SpannableString(content)
        // A parsed value of 0 (fully transparent black) skips all styling and leaves the tip as
        // plain text.
        if (color != 0) {
            // indexOf returns the first match, so if secondaryText itself contains the percentage
            // text, the spans land on that earlier copy.
            val startIndex = content.indexOf(rightText)
            if (startIndex >= 0) {
                // All three spans cover the same range with SPAN_EXCLUSIVE_EXCLUSIVE, so text
                // inserted later at either edge stays unstyled; 30 with true is a size in dip.
                spannableString.setSpan(
                    AbsoluteSizeSpan(30, true),
                    startIndex,
                    startIndex + rightText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                SpanHelper.setForegroundColor(
                    color,
                    spannableString,
                    startIndex,
                    startIndex + rightText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                SpanHelper.setTextStyle(
                    1,
                    spannableString,
                    startIndex,
                    startIndex + rightText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return SceneItem(
            1,
            title,
            description,
            animFile,
            animFolder,
            buttonText,
            tipText,
            "",
            secondaryIcon,
            tip = spannableString
        )

    }

    val storageUsage: String

    init {
        // The StatFs getters return Int and are widened to Long before multiplying, so large
        // volumes do not overflow.
        val stat = StatFs(Environment.getExternalStorageDirectory().path)
        val blockCount = stat.blockCount.toLong()
        val availableBlocks = stat.availableBlocks.toLong()
        val blockSize = stat.blockSize.toLong().toDouble()
        val totalStorage = (blockCount * blockSize)
        val availableStorage = (availableBlocks * blockSize)
        // Block size cancels out: with 1000 blocks and 250 available, (1 - 250/1000) * 100 = 75.0.
        val usagePercentage = (1 - availableStorage / totalStorage) * 100
        // Truncates rather than rounds, so 67.899 becomes 67.89; the Double prints 75.00 as 75.0.
        val formattedUsage = BigDecimal(usagePercentage)
            .setScale(2, RoundingMode.DOWN)
            .toDouble()
        storageUsage = "${formattedUsage}%"
    }


    override fun createLandingState(): StreamConfig {
        val sceneBlueprint = StreamConfig(
            label = "",
            path = TextCipher.decode(byteArrayOf(), 43),
            start = null,
            end = ValueRange(0, 60),
            size = ValueRange(60, 117)
        )
        return sceneBlueprint
    }

    override fun getIconResId(): Int {
        return R.drawable.ic__mobilacceleration_function
    }

    /**
     * detectedSsid is a local var captured by all three lambdas, so bytes added by the first step
     * still count when the second refreshes and the third adds more.
     */
    override fun getDetailInfo(): Batch {
        val ssidCode = ConnectionInfoHolder.getInstance().binding.value
        var detectedSsid = 0L
        val handler1 = Task(
            TextCipher.decode(byteArrayOf(), 128),
            {
                // The scan and its updateUI call run inside the block passed to launchTask, while
                // the step body only waits 1000 ms and returns true.
                ScopeHelper.launchTask {
                    val builder = StorageCleaner.Builder()
                    builder.setPriority(1)
                    builder.setEntries(arrayListOf(FileScanner()))
                    builder.listener = null
                    PageCache.getInstance().launchOnPage(StorageCleaner(builder)) { file ->
                        detectedSsid += file.sizeBytes.toLong()
                    }
                    updateUI(detectedSsid)
                }
                delay(1000)
                true
            },
        )
        val handler2 = Task(
            TextCipher.decode(byteArrayOf(), 114),
            {
                // Shows the total built up so far, which is 0 if nothing has been added yet.
                updateUI(detectedSsid)
                delay(1000)
                true
            }
        )

        val handler3 = Task(
            StringDecoder.decode(byteArrayOf(), 43),
            {
                ScopeHelper.launchTask {
                    val builder = StorageCleaner.Builder()
                    builder.setPriority(8)
                    // Same flow as the first step, with priority 8 and a MediaStoreScanner, adding
                    // onto the same total.
                    builder.setEntries(arrayListOf(MediaStoreScanner()))
                    builder.listener = null
                    PageCache.getInstance().launchOnPage(StorageCleaner(builder)) { file ->
                        detectedSsid += file.sizeBytes.toLong()
                    }
                    updateUI(detectedSsid)
                }
                delay(1000)
                true
            }
        )
        return Batch(
            title = StringDecoder.decode(byteArrayOf(), 34),
            url = "",
            items = arrayListOf(handler1, handler2, handler3)
        )
    }

    // Shows a fixed text in simple mode, otherwise the formatted size plus a random 400..700 extra.
    private fun updateUI(size: Long) {
        getLandingState().update(
            if (ScenesManager.getInstance().isSimpleMode()) {
                StringDecoder.decode(byteArrayOf(), 196)
            } else {
                // Both ends of 400L..700L are inclusive, so the extra is any whole number from 400
                // to 700.
                buildSizeMessage(size, (400L..700L).random(Random.Default))
            }
        )
    }


}
