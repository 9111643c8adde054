/*
 * Runs a network quality test screen in which a Lottie animation, a task list and text fields
 * follow a connect, speed and ping run. The fragment reads two view models: a fragment-scoped
 * NetworkTestViewModel that emits test results, and the activity-scoped SceneViewModel that runs
 * the task group, owns the scene title and info, and drives the animations. onAnimStart builds and
 * starts the task group. The timeoutEvents observer turns each speed result into text and an
 * animation position. onVisibilityChanged copies the latest speed and delay into the scene info.
 * The startAnimation flag stays set from the start of a run until the task callback finishes it,
 * and onDestroyView reads it.
 */
package app.networktest.ui.viewmodel

import android.graphics.Color
import android.view.View
import androidx.databinding.ViewDataBinding

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.ui.LottieFragment

import app.common.text.codec.StringCodec
import app.ads.config.remote.EventDispatcher
import app.kit.android.common.util.text.ComponentTools
import app.kit.android.common.util.text.SizeFormat
import app.base.binding.BaseLandingViewModel
import app.scenes.base.util.Log
import app.scenes.core.helper.AppRegistryHolder
import app.scenes.lib.R
import app.scenes.lib.databinding.ScenesFragmentNetworkTestBinding
import app.net.log.NetLog
import app.scenes.lib.manager.network.ConsoleFragment
import app.scenes.lib.model.SceneGroup
import app.scenes.lib.model.SceneTask
import app.scenes.lib.ui.scene.SceneViewModel
import app.scenes.lib.ui.scene.SceneViewModelFactory
import app.ui.task.TaskFragment
import app.media.model.ResultCallback2
import app.scenes.support.callback.ResultCallback3
import shared.text.TextCipher

/**
 * 网络质量检测界面
 */
class NetworkTestFragment : LottieFragment<ViewDataBinding, BaseLandingViewModel>() {

    /**
     * Receives the visibility flag on each onVisibilityChanged call; while null, nothing is
     * notified.
     */
    @JvmField
    var itemState: ResultCallback2<Boolean>? = null
    /**
     * Created on first access and scoped to this fragment, so results survive view recreation but
     * are not shared with the activity.
     */
    val networkViewModel: NetworkTestViewModel by lazy {
        ViewModelProvider(this, NetworkViewModelFactory()).get(NetworkTestViewModel::class.java)
    }

    /**
     * Casts the base binding on every read, so it only works between view inflation and view
     * destruction.
     */
    val binding: ScenesFragmentNetworkTestBinding
        get() = mBinding as ScenesFragmentNetworkTestBinding

    companion object {
        /**
         * Runs once, when the class is first initialized; the decoded result is discarded.
         */
        init {
            TextCipher.decode(byteArrayOf(), 124)
        }
    }

    override val layoutId: Int
        get() = R.layout.scenes_fragment_network_test
    /**
     * Activity-scoped, so every `mModel as SceneViewModel` cast in this class depends on this
     * factory returning a SceneViewModel.
     */
    override fun getViewModel(): BaseLandingViewModel =
        ViewModelProvider(requireActivity(), SceneViewModelFactory()).get(SceneViewModel::class.java)

    override fun initData() {
        super.initData()
        // Asks for a fresh connection state so the itemState observer registered in initObserver
        // receives a current value.
        ConsoleFragment.instance().refreshNetworkState()
    }

    override fun initObserver() {
        super.initObserver()
        // A null ConnectInfo or an empty name both show an empty label rather than stale text.
        ConsoleFragment.instance().itemState.observe(
            viewLifecycleOwner,
            Observer { value: ConnectInfo? ->
                binding.tvNetworkState.text = if (value?.name.isNullOrEmpty()) {
                    ""
                } else value?.name
            })
        networkViewModel.timeoutEvents.observe(viewLifecycleOwner) { pair ->
            if (pair != null) {
                if (pair.code == 0) {
                    // A missing value falls back to 0L, which shows the lowest speed and the
                    // lowest animation position.
                    val speed = (pair.value as Long?) ?: 0L
                    val bs = SizeFormat.getSpeed(speed)
                    val bs2 = SizeFormat.getSpeedTitle(speed)

                    binding.tvSpeed.text = bs + bs2 + TextCipher.decode(byteArrayOf(), 100)
                    binding.tvTitle.text = TextCipher.decode(byteArrayOf(), 107)

                    // Maps speed linearly onto animation frames 33 to 52, capped at 26214400; e.g.
                    // speed 13107200 gives fraction 0.5, so p = 19*0.5 + 33 = 42.5.
                    val p = 19 * (if (speed <= 26214400) speed * 1.0f / 26214400 else 1.0f) + 33
                    // Dividing by 69, the max frame set in onAnimStart, gives a 0–1 progress; p
                    // 42.5 gives about 0.616, and the full range is about 0.478 to 0.754.
                    val progress = p / 69
                    NetLog.logInfo(
                        StringCodec.decode(byteArrayOf(), 116),
                        TextCipher.decode(byteArrayOf(), 241) + p + StringCodec.decode(byteArrayOf(), 215) + progress
                    )
                    //进度
                    binding.lottieView.progress = progress
                } else {
                    // A non-zero code only logs the error; the speed text and animation keep their
                    // previous values.
                    Log.error(TextCipher.decode(byteArrayOf(), 194))
                }
            }
        }

    }

    override fun initView() {
        val builder = ComponentTools.buildSpan(
            StringCodec.decode(byteArrayOf(), 36),
            arrayOf(),
            Color.parseColor(StringCodec.decode(byteArrayOf(), 145))
        )
        //标题
        binding.tvTitle.text = TextCipher.decode(byteArrayOf(), 167)
        //label
        binding.labelLayout.tvLabel.text = builder
        //activity标题
        (mModel as SceneViewModel).sceneTitle.observe(this) {
            // A null or empty title is ignored, so the title set from sceneInfo() in this method
            // stays shown.
            if (it.isNullOrEmpty()) {
                return@observe
            }
            binding.toolbarLayout.toolbar.title = it
        }
        //背景透明
        binding.toolbarLayout.backgroundView.run {
            setBackgroundResource(android.R.color.transparent)
        }
        //设置标题，隐藏返回按钮
        binding.toolbarLayout.toolbar.run {
            title = (mModel as SceneViewModel).sceneInfo().title
            navigationIcon = null
        }
    }

    /**
     * Resets the animation to frames 0–69 and progress 0 before queuing the connect, speed and
     * ping tasks; testSpeed gets the view lifecycle owner to tie its work to this view.
     */
    override fun onAnimStart(callback: ResultCallback2<Boolean>) {
        //重置动画
        binding.lottieView.run {
            cancelAnimation()
            setMinAndMaxFrame(0, 69)
        }
        val model = networkViewModel
        val owner = viewLifecycleOwner
        model.progress.value = 0.0f
        val tasks = ArrayList<SceneTask>()
        tasks.add(SceneTask(TextCipher.decode(byteArrayOf(), 33)) { model.testConnect() })
        tasks.add(SceneTask(StringCodec.decode(byteArrayOf(), 238)) { model.testSpeed(owner) })
        tasks.add(SceneTask(TextCipher.decode(byteArrayOf(), 191)) { model.testPing() })
        val scenes = SceneGroup(StringCodec.decode(byteArrayOf(), 0), "", tasks)

        //任务开始
        EventDispatcher.dispatch(TextCipher.decode(byteArrayOf(), 185))
        // Marks a run in progress so that onDestroyView reports a test left unfinished.
        networkViewModel.startAnimation = true
        binding.taskContainer.visibility = View.VISIBLE
        AppRegistryHolder.addFragment(childFragmentManager, TaskFragment(), R.id.task_layout, "")
        (mModel as SceneViewModel).runTask(scenes, object : ResultCallback3<Int, Int, Boolean> {
            override fun onResult(current: Int, total: Int, status: Boolean) {
                NetLog.logInfo(
                    TextCipher.decode(byteArrayOf(), 228),
                    StringCodec.decode(byteArrayOf(), 182) + current + StringCodec.decode(byteArrayOf(), 27) +
                        total + TextCipher.decode(byteArrayOf(), 125) + status
                )
                // With total 3, the test passes for every current up to 4; when it passes, the
                // scene animation is requested, the run is marked finished, and the callback gets
                // true.
                if (total >= current - 1) {
                    (mModel as SceneViewModel).requireScene(binding.lottieView, callback)
                    networkViewModel.startAnimation = false
                    callback.accept(true)
                }
            }
        })
    }

    override fun showContent(callback: ResultCallback2<Boolean>) {
        callback.accept(true)
    }

    /**
     * 更新当前状态
     */
    override fun onVisibilityChanged(flag: Boolean) {
        //更新信息
        //更新速度
        val bytes = (networkViewModel.timeoutEvents.value?.value as Long?) ?: 0L
        // Picks a description bucket by byte value: below 51200, 307200, 1048576 and 10485760,
        // then the rest; e.g. 204800 falls in the second bucket.
        val bs = SizeFormat.getSpeed(bytes)
        val bs2 = SizeFormat.getSpeedTitle(bytes)
        (mModel as SceneViewModel).sceneInfo().content = bs + bs2 + TextCipher.decode(byteArrayOf(), 192)
        (mModel as SceneViewModel).sceneInfo().updateDescription(
            TextCipher.decode(byteArrayOf(), 198) + when {
                bytes < 50 * 1024 -> TextCipher.decode(byteArrayOf(), 245)
                bytes < 300 * 1024 -> TextCipher.decode(byteArrayOf(), 198)
                bytes < 1024 * 1024 -> TextCipher.decode(byteArrayOf(), 28)
                bytes < 10 * 1024 * 1024 -> TextCipher.decode(byteArrayOf(), 206)
                else -> TextCipher.decode(byteArrayOf(), 14)
            } + StringCodec.decode(byteArrayOf(), 19)
        )
        (mModel as SceneViewModel).sceneInfo().content = bytes.toString()

        (mModel as SceneViewModel).sceneInfo().updateDescription(networkViewModel.delayResult.value.toString())
        // Sent last, after the scene info has been updated.
        itemState?.accept(flag)
    }

    override fun onAnimLoop(callback: ResultCallback2<Boolean>) {
        (mModel as SceneViewModel).playLoopAnimation(binding.lottieView, callback)
    }

    /**
     * Dispatches the event only while a run started in onAnimStart has not reached its completion
     * branch.
     */
    override fun onDestroyView() {
        if (networkViewModel.startAnimation) {
            EventDispatcher.dispatch(StringCodec.decode(byteArrayOf(), 235))
        }
        super.onDestroyView()
    }
}
