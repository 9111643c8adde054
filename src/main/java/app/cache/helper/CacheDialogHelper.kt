/*
 * Builds the UI pieces for a cache cleanup screen: a confirmation dialog whose message highlights
 * the item count, two-option lists and a tab view that shows such a list. The class keeps no
 * state, so its methods can be called in any order. Each option list is built from caller lambdas
 * and is meant to be handed to createTabbedPager. The dialog text is coloured through
 * StorageUtils.colorize.
 */
package app.cache.helper

import android.graphics.Color
import android.text.SpannableStringBuilder
import androidx.fragment.app.FragmentActivity
import app.base.core.common.arch.di.AppInjector
import app.model.contact.Option
import app.cleanup.sort.CleanupTabView
import app.media.model.MediaItem
import app.support.text.codec.impl.StringDecoder
import com.vellafen.module.widget.dialog.NormalDialogFragment
import java.util.ArrayList
import oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O as decodeString

class CacheDialogHelper {

    /**
     * A new list holding 1 and 2 is built on every read, so a caller can change it without
     * affecting later reads.
     */
    val smallIds: ArrayList<Int> get() {
        return ArrayList<Int>().apply {
            add(1)
            add(2)
        }
    }

    /**
     * A new list holding 4 and 8 on every read; CacheTypes.typeName gives its own label only to 2
     * and 4, and every other id gets the default label.
     */
    val largeIds: ArrayList<Int> get() {
        return ArrayList<Int>().apply {
            add(4)
            add(8)
        }
    }

    fun showConfirmDialog(
        activity: FragmentActivity,
        list: MutableList<MediaItem>,
        leftCallback: () -> Unit,
        rightCallback: () -> Unit,
        extractTypes: String
    ) {

        // These strings go to Color.parseColor below, which throws IllegalArgumentException if
        // they are not valid colour strings.
        val colorTotal = StringDecoder.decode(byteArrayOf(), 120)
        val colorFooter = StringDecoder.decode(byteArrayOf(), 111)

        // Dialog text: a plain prefix, the highlighted item count and a highlighted suffix.
        val title = SpannableStringBuilder().apply {
            append(decodeString(byteArrayOf(), 27))
            // The count and extractTypes are joined with nothing between them, so 3 items with "
            // photos" gives "3 photos".
            append(StorageUtils.colorize("${list.size}$extractTypes", Color.parseColor(colorTotal)))
            append(StorageUtils.colorize(StringDecoder.decode(byteArrayOf(), 228), Color.parseColor(colorFooter)))
        }

        // The left and right callbacks are passed in that order, and the dialog is shown under a
        // tag in the activity's fragment manager.
        NormalDialogFragment.newInstance(
            NormalDialogFragment.DialogBean(
                StringDecoder.decode(byteArrayOf(), 49),
                title,
                decodeString(byteArrayOf(), 56),
                StringDecoder.decode(byteArrayOf(), 62),
                leftCallback,
                rightCallback
            )
        ).show(activity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 101))
    }

    fun buildSizeItems(
        source: () -> Unit,
        deleteCache: () -> Unit
    ): List<Option> {
        // Only the first option is created with true; each option carries its lambda unchanged.
        return mutableListOf(
            Option(StringDecoder.decode(byteArrayOf(), 159), true, source),
            Option(decodeString(byteArrayOf(), 240), false, deleteCache)
        )
    }

    fun buildTypeItems(
        size: () -> Unit,
        same: () -> Unit
    ): List<Option> {
        return mutableListOf(
            Option(StringDecoder.decode(byteArrayOf(), 150), true, size),
            Option(StringDecoder.decode(byteArrayOf(), 4), false, same)
        )
    }

    fun createTabbedPager(
        tabTitle: String,
        items: List<Option>
    ): CleanupTabView {
        // The view is built with the application context rather than the activity.
        val application = AppInjector.baseAppComponent.application()
        return CleanupTabView(application).apply {
            val data = CleanupTabView.TabData(tabTitle, items)
            this.setupWithTabLayout(data)
        }
    }
}
