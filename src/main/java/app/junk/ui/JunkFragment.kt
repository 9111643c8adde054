package app.junk.ui

import android.graphics.Color
import android.text.SpannableString
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.binding.BaseLandingViewModel
import app.media.model.ResultCallback
import app.media.model.ResultCallback2
import app.crash.FragmentNavigator
import app.core.scenes.R
import app.core.scenes.databinding.MediaItemBinding
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory
import app.ui.task.TaskFragment
import app.guard.util.strings.MimeTypes
import lib.base.cache.DataHolder as ForegroundTracker
import app.common.ui.text.style.span.ColoredTextBuilder
import app.lib.common.base.util.format.EncodedStringHelperC as FileSizeFormatter
import codec.strings.StringDecoder
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.vellafen.sceneslib.ui.LottieFragment

/**
 * Fragment whose base-class hooks set up the junk scene. ScenesViewModel plays the Lottie
 * animations and runs tasks, while JunkViewModel holds the items and their total size.
 */
class JunkFragment : LottieFragment<MediaItemBinding, ScenesViewModel>() {

    @JvmField
    var loadingCallback: ResultCallback<Boolean>? = null

    /**
     * 视图模型
     */
    val junkViewModel: JunkViewModel by lazy {
        // Created on first access and scoped to this fragment. getViewModel instead scopes
        // ScenesViewModel to the host activity, so that instance is shared with the activity's
        // other fragments.
        ViewModelProvider(this, JunkViewModelFactory()).get(JunkViewModel::class.java)
    }

    override val layoutId get() = R.layout.scenes_fragment_junk

    override fun getViewModel(): ScenesViewModel =
        ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get(ScenesViewModel::class.java)

    override fun initData() {
        val key = StringDecoder.decode(byteArrayOf(), 247)
        // The cached object is looked up by a decoded key in the holder's service registry.
        val junkCache = ForegroundTracker.tracker().getService(key)
        // The safe cast passes null to setItems when the cached object is missing or is not a
        // List.
        junkViewModel.setItems(junkCache as? List<app.media.model.MediaItem>)
        // Items are set before the base initData runs.
        super.initData()
    }

    override fun initObserver() {
        super.initObserver()
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed. Each new total
        // rewrites both the number text and the unit text from the same value.
        junkViewModel.totalSizeLiveData.observe(viewLifecycleOwner, Observer<Long> { size ->
            (mBinding as MediaItemBinding).sizeText.text = FileSizeFormatter.formatNumber(size)
            (mBinding as MediaItemBinding).unitText.text = FileSizeFormatter.formatUnit(size)
        })
    }

    override fun initView() {
        // Title 的tip内容
        val string: SpannableString = ColoredTextBuilder.build(
            StringDecoder.decode(byteArrayOf(), 240),
            arrayOf<String>(), Color.parseColor(StringDecoder.decode(byteArrayOf(), 45))
        )
        (mBinding as MediaItemBinding).tipLayout.tipText.text = string

        (mModel as ScenesViewModel).statusVisible
            .observe(this, LoadingVisibilityObserver(this))

        // 调整 Title 背景为透明
        (mBinding as MediaItemBinding).titleLayout.titleBackground.setBackgroundResource(
            android.R.color.transparent
        )
        // 调整 Title 内容
        (mBinding as MediaItemBinding).titleLayout.toolbar.apply {
            // The title comes from the activity-scoped sceneOptions, so it matches whatever that
            // shared model holds.
            title = (mModel as ScenesViewModel).sceneOptions.title
            // Clearing the icon removes the toolbar's navigation button.
            navigationIcon = null
        }
    }

    /*
   显示大小文字，循环播放动画并执行任务，任务进度到最后一项时再播放一次动画
     */
    override fun onAnimLoop(callback: ResultCallback2<Boolean>) {
        (mBinding as MediaItemBinding).apply {
            sizeText.visibility = View.VISIBLE
            unitText.visibility = View.VISIBLE
            // The task progress callback triggers playAnimationOnce whenever curr is at least
            // total - 1. With 5 menu items that happens at curr 4, and again on any later call
            // with a higher curr.
            sizeLabel.visibility = View.VISIBLE
            (mModel as ScenesViewModel).playLoopAnimation(lottieView, callback)
            (mModel as ScenesViewModel).runTask(
                junkViewModel.buildMenu(),
                { total, curr, _ ->
                    if (curr >= total - 1) {
                        (mModel as ScenesViewModel).playAnimationOnce((mBinding as MediaItemBinding).lottieView, callback)
                    }
                }
            )
        }
    }

    /*
   隐藏大小文字，设置结果文案后播放动画
     */
    override fun onAnimStart(callback: ResultCallback2<Boolean>) {
        (mBinding as MediaItemBinding).apply {
            sizeText.visibility = View.GONE
            unitText.visibility = View.GONE
            sizeLabel.visibility = View.GONE
            // Number and unit are joined with no separator. They are read from totalSize at this
            // moment, not from the LiveData.
            val size = FileSizeFormatter.formatNumber(junkViewModel.totalSize) +
                FileSizeFormatter.formatUnit(junkViewModel.totalSize)

            // sceneOptions belongs to the shared ScenesViewModel, so setting label here changes it
            // for every user of that model.
            val sceneOptions = (mModel as ScenesViewModel).sceneOptions
            sceneOptions.label = if (ScenesManager.getInstance().isDetailEnabled()) {
                val builder = StringBuilder()
                // appendDecoded writes into builder together with the size text. buildDecoded then
                // produces the label from that same builder, so the two calls must stay in this
                // order.
                MimeTypes.appendDecoded(byteArrayOf(), 61, builder, size)
                MimeTypes.buildDecoded(byteArrayOf(), 103, builder)
            } else {
                // When details are disabled, a fixed decoded label is used and the size is
                // ignored.
                StringDecoder.decode(byteArrayOf(), 37)
            }
            (mModel as ScenesViewModel).playSceneAnimationWithProgress(
                (mBinding as MediaItemBinding).lottieView, callback
            )
        }
    }

    /*
   隐藏大小文字，显示任务页面后播放动画
     */
    override fun showContent(callback: ResultCallback2<Boolean>) {
        (mBinding as MediaItemBinding).apply {
            sizeText.visibility = View.GONE
            unitText.visibility = View.GONE
            sizeLabel.visibility = View.GONE
            // Called for its effect on junkViewModel; its return value is not used here.
            junkViewModel.buildMenu()
            // TaskFragment goes into R.id.task_layout through the child fragment manager, with an
            // empty tag.
            FragmentNavigator.showFragment(childFragmentManager, TaskFragment(), R.id.task_layout, "")
            (mModel as ScenesViewModel).playSceneAnimation(
                (mBinding as MediaItemBinding).lottieView, callback
            )
        }
    }

    override fun onVisibilityChanged(ok: Boolean) {
        // Does nothing when no callback has been set.
        loadingCallback?.accept(ok)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            // 类加载时解码一次字符串，结果不使用
            StringDecoder.decode(byteArrayOf(), 220)
        }
    }
}
