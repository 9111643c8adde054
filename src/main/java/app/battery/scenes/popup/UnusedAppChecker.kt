package app.battery.scenes.popup

import android.graphics.Color
import app.core.di.AppComponentHolder
import app.common.ui.text.style.span.ColoredTextBuilder
import app.crash.LogUtils
import app.data.dao.AppItem
import app.scan.ApkFileScanner
import app.util.decode.StringDecoder
import app.util.text.StringBuilderDecoder
import codec.strings.TextDecoder

class UnusedAppChecker(
    private val cacheFragment: CacheFragment
) {

    suspend operator fun invoke(): Boolean {
        val apkList = ApkFileScanner.scanApks()
        val unusedApps = mutableListOf<AppItem>()

        for (item in apkList) {
            val context = AppComponentHolder.baseAppComponent.context()
            val packageName = item.title
            val isEnabled = try {
                context.packageManager.getApplicationInfo(packageName, 0).enabled
            } catch (e: Exception) {
                false
            }
            val age = System.currentTimeMillis() - item.timestamp
            LogUtils.logInfo(
                StringDecoder.decode(byteArrayOf(), 0x4f),
                StringDecoder.decode(byteArrayOf(), 0xb5)
                        + isEnabled
                        + StringDecoder.decode(byteArrayOf(), 0x39)
                        + age
            )

            // Kept when the app is enabled or its entry is older than three days
            if (isEnabled || age > 3 * 24 * 60 * 60 * 1000L) {
                unusedApps.add(item)
            }
        }

        val sorted = unusedApps.sortedWith(AppComparator())
        cacheFragment.entriesHolder.set(sorted)

        val count = cacheFragment.entries?.size ?: 0
        val countText = count.toString()
        val builder = StringBuilder()
        StringBuilderDecoder.appendDecoded(byteArrayOf(), 0x5c, builder, countText)
        val text = StringBuilderDecoder.buildDecoded(byteArrayOf(), 0xbb, builder)
        cacheFragment.showText(
            ColoredTextBuilder.build(
                text,
                arrayOf(countText),
                Color.parseColor(TextDecoder.decode(byteArrayOf(), 0xc7))
            )
        )

        return true
    }

    private class AppComparator : Comparator<AppItem> {
        override fun compare(a: AppItem, b: AppItem): Int =
            compareValues(b.size, a.size)
    }
}
