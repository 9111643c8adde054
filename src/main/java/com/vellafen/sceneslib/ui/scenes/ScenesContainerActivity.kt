package com.vellafen.sceneslib.ui.scenes

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.crash.FragmentNavigator
import app.scenes.adloading.AdLoadingObserver
import app.scenes.adloading.AdLoadingResultConsumer
import app.scenes.adloading.AdLoadingTask
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory
import app.scenes.landing.news.LandingNewsFragment
import com.feature.scenes.ui.scene.step.callback.BooleanResumerHolder
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine
import net.qandroidxh.mffctsccl.R

/** Hosts one feature scene: its animation and step page while the steps run, its ad step, then its landing page. */
class ScenesContainerActivity : FragmentActivity() {

    var sceneListLiveData: Observer<Boolean>? = null

    /** Posts the ad-wait step's dialog to the main thread. */
    val mainHandler = lazy { Handler(Looper.getMainLooper()) }

    /** Set by the ad-wait step when the ad's load result came while its dialog was still pending, with that [result]. */
    var adLoaded = false
    var result: Any? = null

    val viewModel: ScenesViewModel get() = getViewModel(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val scene = ScenesManager.getInstance().getScene(intent.getIntExtra(EXTRA_TYPE, -1))
        if (scene == null) {
            finish()
            return
        }
        setContentView(R.layout.scenes_activity_container)
        val model = getViewModel(this)
        model.setScene(scene)
        model.sceneOptions.title = scene.getLandingState().title
        model.sceneData = scene.getDetailInfo()
        lifecycleScope.launch {
            val done = suspendCoroutine {
                scene.showConfirmDialog(this@ScenesContainerActivity, findViewById(R.id.scenes_content), BooleanResumerHolder(it))
                model.initAd()
            }
            // the ad step: its load result goes on at once, or is kept while the scene's ad dialog is pending
            suspendCoroutine<Any?> {
                sceneListLiveData = AdLoadingObserver<Boolean>(this@ScenesContainerActivity, it)
                model.adLoadedLiveData.observe(this@ScenesContainerActivity, sceneListLiveData!!)
                AdLoadingResultConsumer<Boolean>(AdLoadingTask(this@ScenesContainerActivity), it).accept(done)
            }
            showLanding()
        }
    }

    private fun showLanding() {
        FragmentNavigator.showFragment(supportFragmentManager, LandingNewsFragment(), R.id.scenes_content, "")
    }

    companion object {
        const val EXTRA_TYPE = "type"
        const val EXTRA_FROM = "from"

        fun getViewModel(activity: ScenesContainerActivity): ScenesViewModel =
            ViewModelProvider(activity, ScenesViewModelFactory()).get(ScenesViewModel::class.java)
    }
}
