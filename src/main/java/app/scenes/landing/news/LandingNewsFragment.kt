package app.scenes.landing.news

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import app.ads.config.remote.AppProxy
import app.ads.config.remote.EventDispatcher
import com.alibaba.android.arouter.launcher.ARouter
import app.base.binding.BaseLandingViewModel
import app.base.binding.BaseVmBindingFragment
import com.app.scenes.R
import com.app.scenes.databinding.ScenesFragmentLandingNewsBinding
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory
import com.common.ui.style.theme.util.ThemeUtils
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.util.codec.text.internal.TextDecoder
import kotlin.random.Random
import oO0oo0o0.oooO00o0.oOo00O0

class LandingNewsFragment : BaseVmBindingFragment<ScenesFragmentLandingNewsBinding, ScenesViewModel>() {

    override val layoutId: Int get() = R.layout.scenes_fragment_landing_news

    override fun getViewModel(): ScenesViewModel =
        ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get(ScenesViewModel::class.java)

    override fun initData() {
    }

    val landingStyle: ScenesLandingStyle

    init {
        val datas = mutableListOf<ScenesLandingStyle>()
        if (ScenesManager.getInstance().isSpeedAvailable()) {
            datas.add(ScenesLandingStyle.SPEED)
        }

        if (ScenesManager.getInstance().isCleanAvailable()) {
            datas.add(ScenesLandingStyle.CLEAN)
        }

        if (!AppProxy.isReady()) {
            datas.add(ScenesLandingStyle.NEWS)
        }

        landingStyle = datas.randomOrNull(Random) ?: ScenesLandingStyle.DEFAULT
    }
    override fun initView() {

        activity?.onBackPressedDispatcher?.addCallback(BackPressedHandler())
        mBinding.toolbarLayout.toolbarBackground.setBackgroundResource(
            ThemeUtils.getBackgroundRes(requireContext())
        )
        mBinding.toolbarLayout.toolbar.also {
            it.title = mModel.sceneOptions.title
            it.setNavigationOnClickListener {
                reportLandingEvent(this)
                ARouter.getInstance().build(TextDecoder.decode(byteArrayOf(), 137)).navigation()
                requireActivity().finish()
            }
        }
        mModel.getScene().showSceneDialog(requireActivity(), mBinding.dialogContainer, landingStyle)
        mModel.getScene().showLanding(requireActivity(), mBinding.landingContainer, landingStyle)


    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    inner class BackPressedHandler : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            reportLandingEvent(this@LandingNewsFragment)
            ARouter.getInstance().build(oOo00O0.ooOO0O0O(byteArrayOf(), 214)).navigation()
            this@LandingNewsFragment.requireActivity().finish()
        }

    }

    companion object {
        init {
            // Runs once when the class is loaded; the decoded value is not kept.
            oOo00O0.ooOO0O0O(byteArrayOf(), 180)
        }

        fun reportLandingEvent(fragment: LandingNewsFragment) {
            val controller = fragment.mModel.getScene()
            val sceneItem = controller.getLandingState()
            val n = HashMap<String, String>()
            var name = ""
            for (id in controller.selectedIds) {
                name += controller.getSceneName(id) + "+"
            }
            when (controller.resultCode) {
                201 -> n.put(
                    oOo00O0.ooOO0O0O(byteArrayOf(), 74),
                    name
                )
                202 -> n.put(
                    oOo00O0.ooOO0O0O(
                        byteArrayOf(),
                        127
                    ), oOo00O0.ooOO0O0O(byteArrayOf(), 33)
                )
            }
            n.put(oOo00O0.ooOO0O0O(byteArrayOf(), 30), sceneItem.title)
            n.put(TextDecoder.decode(byteArrayOf(), 134), oOo00O0.ooOO0O0O(byteArrayOf(), 19))
            EventDispatcher.broadcast(oOo00O0.ooOO0O0O(byteArrayOf(), 114), n)
        }
    }
}
