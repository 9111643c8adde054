/*
 * Drives a cool-down screen that plays Lottie animations through the activity-scoped
 * ScenesViewModel and shows task progress from a shared CoolDownViewModel. The animation hooks run
 * in stages: onAnimStart hides the counter and plays the progress animation, onAnimLoop loops
 * while a task runs, and showContent reveals the counter, attaches a TaskFragment and plays the
 * scene animation. initView links the status flag to VisibilityObserver and sets up the toolbar
 * and tip text. initObserver writes each progress value into the counter, and loading changes are
 * passed to the callback given to newInstance.
 */
package app.cleanup.viewmodel

import android.graphics.Color
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.common.ui.text.style.span.ColoredTextBuilder
import app.media.model.ResultCallback2
import app.main.scenes.Layout
import app.main.scenes.ResId
import app.main.scenes.databinding.SecondTabFragment
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory
import app.ui.task.TaskFragment
import app.crash.FragmentNavigator
import app.support.codec.text.bytes.ByteStringDecoder
import com.vellafen.sceneslib.ui.LottieFragment
import vendor.strings.StringDecoder

class CoolDownFragment :
    LottieFragment<SecondTabFragment, ScenesViewModel>() {

    /**
     * Taken from the activity's ViewModelProvider, so fragments of the same activity share one
     * CoolDownViewModel, created on first access.
     */
    private val viewModelDelegate by lazy {
        ViewModelProvider(requireActivity(), CoolDownViewModelFactory()).get(CoolDownViewModel::class.java)
    }

    /**
     * Set only by newInstance; while it is null, loading changes are dropped by the safe call in
     * onVisibilityChanged.
     */
    var loadingCallback: ResultCallback2<Boolean>? =
        null

    /**
     * The task lambda plays the one-shot animation once the current step reaches the last index;
     * for example, with progress 5 it fires at current 4 and again on any later step.
     */
    override fun onAnimLoop(doSomething: ResultCallback2<Boolean>) {
        (mModel as ScenesViewModel).playLoopAnimation(
            (mBinding as SecondTabFragment).lottieView,
            doSomething
        )
        (mModel as ScenesViewModel).runTask(
            getCoolDownViewModel().getTaskData()
        ) { progress: Int, current: Int, notifyComplete: Boolean ->
            // Switch to the one-shot animation once the last step is reached
            if (current >= progress - 1) {
                (mModel as ScenesViewModel).playAnimationOnce(
                    bindingOf(
                        this
                    ).lottieView, doSomething
                )
            }
        }

    }

    override fun onVisibilityChanged(isLoading: Boolean) {
        loadingCallback?.accept(isLoading)
    }

    override val layoutId get() = Layout.scenes_fragment_cool_down

    override fun getViewModel() =
        ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get(ScenesViewModel::class.java)

    /**
     * The counter stays hidden during this stage, and showContent makes it visible again.
     */
    override fun onAnimStart(doSomething: ResultCallback2<Boolean>) {
        bindingOf(
            this
        ).countText.isVisible = false
        (mModel as ScenesViewModel).playSceneAnimationWithProgress(
            (mBinding as SecondTabFragment).lottieView,
            doSomething
        )
    }

    override fun showContent(doSomething: ResultCallback2<Boolean>) {
        bindingOf(
            this
        ).countText.isVisible = true
        getCoolDownViewModel().getTaskData()
        // The TaskFragment goes into the task_layout container through the child fragment manager,
        // so it is tied to this fragment's lifecycle.
        FragmentNavigator.showFragment(
            childFragmentManager,
            TaskFragment(),
            ResId.task_layout,
            ""
        )
        (mModel as ScenesViewModel).playSceneAnimation(
            (mBinding as SecondTabFragment).lottieView,
            doSomething
        )
    }

    override fun initView() {
        (mModel as ScenesViewModel).statusVisible.observe(this, VisibilityObserver<Boolean>(this))
        val temp = bindingOf(
            this
        )
        val binding =
            temp.titleLayout

        binding.titleBar.apply {
            setBackgroundResource(android.R.color.transparent)
        }
        binding.toolbar.apply {
            title = (mModel as ScenesViewModel).getSceneData().title
            // Clearing the icon removes the toolbar's navigation button.
            navigationIcon = null
        }

        val content = ColoredTextBuilder.build(
            ByteStringDecoder.decode(byteArrayOf(), 56),
            arrayOf<String>(),
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 46))
        )

        bindingOf(
            this
        ).tipLayout.tipText.text = content
    }

    override fun initData() {
        super.initData()
    }

    override fun initObserver() {
        super.initObserver()
        // Because it observes with viewLifecycleOwner, updates stop once the view is destroyed; a
        // null value is shown as the text "null".
        getCoolDownViewModel().progress.observe(
            viewLifecycleOwner
        ) { progress: Any? ->
            bindingOf(
                this
            ).countText.text = (progress.toString())
        }

    }

    fun getCoolDownViewModel() = viewModelDelegate

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 163)
        }

        // Gives the observer outside this class access to the binding
        fun bindingOf(fragment: CoolDownFragment) = fragment.mBinding as SecondTabFragment

        /**
         * Creating the fragment this way is the only path that sets loadingCallback.
         */
        fun newInstance(callback: ResultCallback2<Boolean>) = CoolDownFragment().apply { loadingCallback = callback }
    }
}
