package sc.mor.envelope

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dn.vi.app.base.helper.StepRunner
import app.base.binding.BaseBindingActivity
import com.feature.scenes.R
import com.feature.scenes.databinding.ScenesActivityEnvelopeTestBinding
import app.net.log.NetLog
import app.media.config.Packet
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory
import com.feature.scenes.ui.scene.step.callback.AgreementResumerHolder
import com.feature.scenes.ui.scene.step.callback.BooleanResumerHolder
import com.lib.ui.core.step.helper.StateViewHelper
import com.util.text.codec.internal.StringDecoder
import kotlinx.coroutines.launch
import oO0oo0o0.oooO00o0.oOo00O0

class EnvelopeActivity : BaseBindingActivity<ScenesActivityEnvelopeTestBinding, ScenesViewModel>() {

    override val layoutId: Int
        get() = R.layout.scenes_activity_envelope_test

    override fun initData() {
        window.statusBarColor = 0
        val decorView = window.decorView
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
    }

    override fun createViewModel(): ScenesViewModel {
        return ViewModelProvider(this, ScenesViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun initState(savedInstanceState: Bundle?) {
        val sceneParam = intent.getParcelableExtra<Packet>(StringDecoder.decode(byteArrayOf(), 246))
        viewModel.setSceneParam(sceneParam)

        val stepRunner = StepRunner(null)
        stepRunner.onStart = Runnable {
            NetLog.log(oOo00O0.ooOO0O0O(byteArrayOf(), 200), StringDecoder.decode(byteArrayOf(), 71))
            viewModel.adWaitLiveData.oO0oo0o0(true)
        }
        stepRunner.onEnd = Runnable { viewModel.adWaitLiveData.oO0oo0o0(false) }
        StateViewHelper.addStep(this, stepRunner) { continuation ->
            NetLog.log(oOo00O0.ooOO0O0O(byteArrayOf(), 137), oOo00O0.ooOO0O0O(byteArrayOf(), 177))
            viewModel.getLandingController().showConfirmDialog(this@EnvelopeActivity, binding.landingContainer, BooleanResumerHolder(continuation))
            viewModel.initAd()
        }
        StateViewHelper.addStep(this, stepRunner) { continuation ->
            NetLog.log(StringDecoder.decode(byteArrayOf(), 123), StringDecoder.decode(byteArrayOf(), 11))
            viewModel.showAgreementDialog(supportFragmentManager, AgreementResumerHolder(continuation))
        }

        lifecycleScope.launch {
            stepRunner.run()
        }
    }

    companion object {
        // Decoder calls that run once when the class is loaded; their results are unused.
        init {
            StringDecoder.decode(byteArrayOf(), 113)
            oOo00O0.ooOO0O0O(byteArrayOf(), 129)
        }
    }
}
