/*
 * Reacts to each Category emission by reloading the fragment's items from the GalleryViewModel's
 * current session and switching between the empty page and the content and footer views. When
 * there are no items, two sourceType values each log an analytics event, with a second argument
 * chosen by selectedIndex, and set their own empty-page title and icon. Any other sourceType only
 * toggles visibility. Whatever the result, the items are then re-sorted by the first entry of the
 * fragment's ids.
 */
package app.media.clean.ui

import android.view.View
import androidx.lifecycle.Observer
import app.base.util.ResUtils as ResUtil
import app.analytics.events.AnalyticsReporter
import app.viewmodel.GalleryViewModel
import app.media.model.Category
import app.cleanup.media.R
import app.common.util.string.codec.StringDecoder

/**
 * The constructor parameter is a CleanMediaFragment despite its name, and all model and UI state
 * is read and written through it.
 */
class CleanStateObserver<T>(
    val viewModel: CleanMediaFragment,
): Observer<Category?> {
    override fun onChanged(value: Category?) {
        // items is replaced on every emission, so a null session gives null items and takes the
        // empty branch.
        viewModel.items = (viewModel.mModel as GalleryViewModel).currentSession?.items
        if (viewModel.items.isNullOrEmpty()) {
            // 无数据时显示空页面
            when (viewModel.sourceType) {
                // Matched by equality against sourceType; this branch shows the video empty
                // drawable.
                StringDecoder.decode(byteArrayOf(), 3) -> {
                    val category = (viewModel.mModel as GalleryViewModel).selectedIndex
                    val page = oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 50)
                    // selectedIndex 2 and 4 each pick their own source label; any other value,
                    // such as 0, takes the else label.
                    val source = when (category) {
                        2 -> StringDecoder.decode(byteArrayOf(), 6)
                        4 -> oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 231)
                        else -> oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 41)
                    }
                    AnalyticsReporter.trackEvent(page, source)
                    viewModel.mBinding.titleText.text = oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 178)
                    viewModel.mBinding.iconView.background =
                        ResUtil.getResources().getDrawable(R.drawable.cleanup_video_recycle_empty, null)
                }
                StringDecoder.decode(byteArrayOf(), 206) -> {
                    val category = (viewModel.mModel as GalleryViewModel).selectedIndex
                    val page = oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 185)
                    val source = when (category) {
                        2 -> StringDecoder.decode(byteArrayOf(), 6)
                        4 -> oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 231)
                        else -> oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 41)
                    }
                    AnalyticsReporter.trackEvent(page, source)
                    viewModel.mBinding.titleText.text = StringDecoder.decode(byteArrayOf(), 39)
                    viewModel.mBinding.iconView.background =
                        ResUtil.getResources().getDrawable(R.drawable.cleanup_images_recycle_empty, null)
                }
                else -> {}
            }
            // Set after the when, so a sourceType matching neither branch still shows the empty
            // page, with no tracking and no title change.
            viewModel.mBinding.emptyView.visibility = View.VISIBLE
            viewModel.mBinding.contentView.visibility = View.GONE
            viewModel.mBinding.footerView.visibility = View.GONE
        } else {
            viewModel.mBinding.emptyView.visibility = View.GONE
            viewModel.mBinding.contentView.visibility = View.VISIBLE
            viewModel.mBinding.footerView.visibility = View.VISIBLE
        }
        // Sorting runs on both branches, using the first entry of ids.
        val byView = viewModel.ids[0]
        viewModel.sortItems(byView)
    }
}
