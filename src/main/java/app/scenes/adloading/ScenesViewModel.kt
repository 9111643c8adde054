package app.scenes.adloading

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.fragment.app.FragmentManager
import ads.dialog.AdDialogFragment
import app.base.binding.BaseLandingViewModel
import app.media.config.Packet
import app.media.model.ResultCallback
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import oO0oo0o0.oo0o0oo0.o0ooO0O0_2
import app.media.config.Batch
import app.media.model.ResultCallback2
import app.scenes.landing.SceneLandingController
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.launch
import app.scenes.support.callback.ResultCallback3

/** The state of one opened scene, shared by its container and its animation, task and landing pages. */
class ScenesViewModel : BaseLandingViewModel() {

    class SceneOptions {
        var title: CharSequence = ""
        var label: CharSequence = ""
        var itemState: CharSequence = ""
        var scanning: CharSequence = ""
        var sceneName: CharSequence = ""
    }

    private lateinit var scene: SceneLandingController

    /** The scene's steps, or null when it has none. */
    var sceneData: Batch? = null

    val sceneOptions = SceneOptions()

    val sceneListLiveData = MutableLiveData<Batch?>()

    val tipVisible = MutableLiveData<Boolean>()

    val statusVisible = MutableLiveData<Boolean>()

    val sceneEvent = MutableLiveData<Boolean>()

    fun getScene(): SceneLandingController = scene

    fun setScene(controller: SceneLandingController) {
        scene = controller
    }

    fun sceneConfig() = scene.getLandingState()

    fun getSceneData() = scene.getLandingState()

    /** Runs the steps one after another, publishing each state and telling [callback] (steps, step reached, ok). */
    fun runTask(batch: Batch?, callback: (Int, Int, Boolean) -> Unit) {
        if (batch == null) {
            callback(0, 0, true)
            return
        }
        viewModelScope.launch {
            sceneListLiveData.value = batch
            batch.items.forEachIndexed { index, task ->
                task.state = 2
                sceneListLiveData.value = batch
                val ok = task.mission()
                task.state = if (ok) 1 else 3
                sceneListLiveData.value = batch
                if (index == batch.items.size - 1) {
                    sceneOptions.itemState = batch.title
                    sceneOptions.scanning = batch.url
                }
                callback(batch.items.size, index, ok)
            }
        }
    }

    fun playSceneAnimation(view: LottieAnimationView, loader: ResultCallback2<Boolean>) = playOnce(view, loader)

    fun playSceneAnimationWithProgress(view: LottieAnimationView, loader: ResultCallback2<Boolean>) = playOnce(view, loader)

    fun playAnimationOnce(view: LottieAnimationView, loader: ResultCallback2<Boolean>) = playOnce(view, loader)

    /** Plays the view's animation over and over; the step goes on from elsewhere. */
    fun playLoopAnimation(view: LottieAnimationView, loader: ResultCallback2<Boolean>) {
        view.repeatCount = ValueAnimator.INFINITE
        view.playAnimation()
    }

    /** Plays the view's animation once and then tells [loader]; with no animation loaded it tells it at once. */
    private fun playOnce(view: LottieAnimationView, loader: ResultCallback2<Boolean>) {
        if (view.composition == null) {
            loader.accept(true)
            return
        }
        view.repeatCount = 0
        view.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                view.removeAnimatorListener(this)
                loader.accept(true)
            }
        })
        view.playAnimation()
    }

    /** True while a scene page waits on its ad step, false once that step is over. */
    val adWaitLiveData = o0ooO0O0_2<Boolean>()

    /** The ad-wait flag under the name the scene container's ad-wait step reads it by (true while its ad dialog is pending). */
    val adLoadedLiveData get() = adWaitLiveData

    private var sceneParam: Packet? = null

    /** Takes the scene named by [param] as this page's scene. */
    fun setSceneParam(param: Packet?) {
        sceneParam = param
        param?.let { ScenesManager.getInstance().getScene(it.type) }?.let { setScene(it) }
    }

    fun getLandingController() = scene

    fun initAd() {
        adWaitLiveData.oO0oo0o0(false)
    }

    /** Shows the scene's full-screen ad and tells [resultCallback] true once it is closed or has failed. */
    fun showAgreementDialog(supportFragmentManager: FragmentManager, resultCallback: ResultCallback<Boolean>) {
        AdDialogFragment.create(sceneParam?.adId ?: "", false) {
            if (it == AdStatus.CLOSE || it == AdStatus.ERROR) resultCallback.accept(true)
        }.show(supportFragmentManager, null)
    }

    val sceneTitle = MutableLiveData<String>()

    fun sceneInfo() = getSceneData()

    /** The opened scene, whose [sceneConfig] (its launch packet) the ad-status step reads the ad id from. */
    fun requireScene() = this

    val sceneConfig: Packet get() = sceneParam ?: Packet(-1, "")

    fun requireScene(view: LottieAnimationView, loader: ResultCallback2<Boolean>) = playOnce(view, loader)

    fun runTask(batch: Batch?, callback: ResultCallback3<Int, Int, Boolean>) {
        val step: (Int, Int, Boolean) -> Unit = { total, current, ok -> callback.onResult(total, current, ok) }
        runTask(batch, step)
    }
}
