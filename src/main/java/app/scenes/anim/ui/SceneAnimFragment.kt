/*
 * Runs a scene screen built on a Lottie animation, sharing one activity-scoped ScenesViewModel.
 * initView fills the header message and the toolbar title from sceneConfig() and observes
 * tipVisible. The base-class callbacks pass the lottieView and an AdLoader<Boolean> to the view
 * model's matching animation method. showContent shows either a progress text or a child
 * TaskFragment, depending on whether sceneData is null. Visibility changes are passed on to the
 * optional visibilityListener.
 */
package app.scenes.anim.ui

import android.graphics.Color
import android.text.SpannableString
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.vellafen.sceneslib.ui.LottieFragment

import app.core.base.callback.AdLoader
import app.core.common.fragment.FragmentHelper
import app.core.scenes.Layout
import app.core.scenes.ResId
import app.core.scenes.databinding.SceneAnimBinding
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory
import app.ui.task.TaskFragment
import app.widget.text.span.util.SpanHelper

class SceneAnimFragment : LottieFragment<SceneAnimBinding, ScenesViewModel>() {

    /**
     * When this is null, onVisibilityChanged silently drops the value.
     */
    var visibilityListener: AdLoader<Boolean>? = null

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        val string: SpannableString = SpanHelper.highlight(
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 46),
            arrayOf<String>(),
            Color.parseColor(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 18))
        )
        mBinding.header.messageText.text = string
        // Bound to the view lifecycle, so updates stop once the view is destroyed.
        mModel.tipVisible.observe(viewLifecycleOwner, VisibilityObserver<Boolean>(this))
        mBinding.titleBar.barLayout.setBackgroundResource(android.R.color.transparent)
        mBinding.titleBar.toolbar.apply {
            title = mModel.sceneConfig().title
            // A null icon leaves the toolbar without a navigation button.
            navigationIcon = null
        }
    }

    override val layoutId: Int get() = Layout.scenes_fragment_scenes_anim

    override fun onAnimStart(loader: AdLoader<Boolean>) {
        // The text is the builder's content, then the scene title, then a fixed suffix.
        mBinding.progressText.text = oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.oo0000O0(
            byteArrayOf(), 33, mBinding.progressText
        )
            .append(mModel.sceneConfig().title)
            .append(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 75)).toString()
        mModel.playSceneAnimationWithProgress(mBinding.lottieView, loader)
    }

    override fun onAnimLoop(loader: AdLoader<Boolean>) {
        mModel.playLoopAnimation(mBinding.lottieView, loader)
        // With max 5, any progress of 4 or more meets progress >= max - 1, and each such callback
        // calls playAnimationOnce.
        mModel.runTask(mModel.sceneData) { max: Int, progress: Int, flag: Boolean ->
                // Play the final animation once the task reaches its last step
                if (progress >= max - 1) {
                    mModel.playAnimationOnce(mBinding.lottieView, loader)
                }
        }
    }

    override fun showContent(loader: AdLoader<Boolean>) {
        // Without scene data only the progress text is shown. With data, TaskFragment is placed
        // into task_layout with an empty tag.
        if (mModel.sceneData == null) {
            mBinding.progressText.visibility = View.VISIBLE
            mBinding.taskContainer.visibility = View.GONE
            mBinding.progressText.text = oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.oo0000O0(
                byteArrayOf(), 33, mBinding.progressText
            )
                .append(mModel.sceneConfig().title)
                .append('\u4e2d').toString()
        } else {
            mBinding.progressText.visibility = View.GONE
            mBinding.taskContainer.visibility = View.VISIBLE
            FragmentHelper.showFragment(childFragmentManager, TaskFragment(), ResId.task_layout, "")
        }
        // This runs in both branches.
        mModel.playSceneAnimation(mBinding.lottieView, loader)
    }

    override fun onVisibilityChanged(visibility: Boolean) {
        visibilityListener?.accept(visibility)
    }

    override fun getViewModel(): ScenesViewModel =
        ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get(ScenesViewModel::class.java)

    /** Binding access for [VisibilityObserver], which lives outside this class. */
    internal fun sceneBinding(): SceneAnimBinding = mBinding

    companion object {
        init {
            // Runs once, when the class is first initialized, and its result is discarded.
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 59)
        }
    }
}
