package com.vellafen.sceneslib.ui.scenes

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.crash.FragmentNavigator
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory
import app.scenes.landing.news.LandingNewsFragment
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import net.qandroidxh.mffctsccl.R

/** Hosts one feature scene: its animation and step page while the steps run, then its landing page. */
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
        scene.showConfirmDialog(this, findViewById(R.id.scenes_content)) { showLanding() }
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
