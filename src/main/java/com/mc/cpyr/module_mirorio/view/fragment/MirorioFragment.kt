package com.mc.cpyr.module_mirorio.view.fragment

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import app.animation.transition.tween.AnimationEvent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.core.di.AppComponentHolder as BaseAppProvider
import app.core.log.LogUtil as Logger
import com.base.framework.core.net.http.AppComponent
import com.base.framework.task.request.RequestParams
import com.base.framework.task.request.RequestTask
import com.codec.strings.core.util.StringCodec
import com.jakewharton.rxbinding3.view.clicks
import com.mc.cpyr.lib_common.R as CommonR
import com.mc.cpyr.lib_common.base.BaseFragment
import com.mc.cpyr.lib_common.base.ToastEvent
import com.mc.cpyr.lib_common.dialog.AwardRefresher
import app.animation.transition.FlyAnimationConfig
import com.mc.cpyr.lib_common.dialog.GameAwardType
import app.award.dialog.GoldRewardFragment
import app.award.dialog.RedPacketFragment
import app.anim.startZoom
import com.mc.cpyr.lib_common.helper.DialogHelper
import com.mc.cpyr.lib_common.network.NetworkState
import app.animation.transition.AdConfig
import app.animation.transition.DateUtils
import com.mc.cpyr.lib_common.utils.FlyAnimationHelper
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.SoundPlayer
import app.ui.core.view.binder.ViewState
import com.mc.cpyr.lib_common.utils.anim.AnimType
import com.mc.cpyr.lib_common.utils.anim.AnimatorTween
import app.animation.transition.tween.ObjectAnimatorTween
import app.animation.transition.tween.PulseSetAnimator
import app.animation.transition.tween.SingleAnimator
import app.animation.transition.tween.ValueAnimatorTween
import com.mc.cpyr.lib_common.wallet.manager.WalletManager
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import com.mc.cpyr.lib_game.data.ScratchState
import app.award.viewmodel.AwardViewModel
import com.mc.cpyr.module_mirorio.R
import com.mc.cpyr.module_mirorio.databinding.GameScratchFragmentMirorioBinding
import app.ads.config.remote.EventDispatcher as EventTracker
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import oO0oo0o0.oooO00o0.oOo00O0

@Route(path = "/mirorio/pages/home")
class MirorioFragment : BaseFragment<GameScratchFragmentMirorioBinding, AwardViewModel>() {

    private val animationListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            binding.toolbar.backButton.isEnabled = false
        }

        override fun onAnimationEnd(animation: Animator) {
            binding.toolbar.backButton.isEnabled = true
            val model = viewModel
            if (--model.awardAmount < 0) {
                model.toastEvent.value = ToastEvent(StringCodec.decode(byteArrayOf(), 219))
            } else {
                model.index++
                model.visible.value = true
                val type = model.settingsLazyValue.rewards.pick()
                // every fourth play goes through the coin dialog instead of awarding directly
                if (model.index % 4 == 0) {
                    model.selectedAwardType.value = type
                } else {
                    model.addReward(type)
                }
                model.scratchState.count = model.awardAmount
                model.messages.value = StringCodec.decode(byteArrayOf(), 119) + model.awardAmount + ""
                val url = oOo00O0.ooOO0O0O(byteArrayOf(), 212)
                val state = model.scratchState
                // a stale state is reset before it is reported
                if (DateUtils.isDifferentDay(state.lastTime)) {
                    Logger.tag(oOo00O0.ooOO0O0O(byteArrayOf(), 47)).d(
                        StringCodec.decode(byteArrayOf(), 58) + ScratchState::class.java.simpleName +
                            oOo00O0.ooOO0O0O(byteArrayOf(), 4)
                    )
                    Logger.tag(oOo00O0.ooOO0O0O(byteArrayOf(), 47)).d(
                        oOo00O0.ooOO0O0O(byteArrayOf(), 100) + state.lastTime +
                            oOo00O0.ooOO0O0O(byteArrayOf(), 220) + System.currentTimeMillis() +
                            oOo00O0.ooOO0O0O(byteArrayOf(), 49)
                    )
                    state.reset()
                }
                val json = BaseAppProvider.baseAppComponent.gson().toJson(state)
                model.addDisposable(
                    AppComponent.instance().postJson(url, json)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ }, { })
                )
            }
            binding.toolbar.lottieView.cancelAnimation()
            binding.toolbar.lottieView.progress = 0f
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

    val viewState by lazy { ViewState() }

    val viewModel: AwardViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(AwardViewModel::class.java)
    }
    val helper: AwardRefresher by lazy {
        AwardRefresher(this)
    }

    /** The hint animation over the scratch button ([app.mirorio.listener.ScratchLayoutListener]). */
    val scratchState by lazy { FlyAnimationConfig() }

    var revealAnimator: AnimatorTween? = null
    private var bounceAnimator: ObjectAnimator? = null
    var lastProgress = 0f

    override fun initLayout() {
        EventTracker.onEvent(StringCodec.decode(byteArrayOf(), 36))
        binding.toolbar.bindViewModel(viewModel)
        viewModel.itemList.observe(this, Observer<ArrayList<String>> {
            binding.toolbar.marqueeView.startWithList(it)
        })
        viewModel.visible.observe(this, Observer<Boolean> { })
        viewModel.selectedAwardType.observe(this, Observer<GameAwardType> { type ->
            DialogHelper.create(oOo00O0.ooOO0O0O(byteArrayOf(), 1), childFragmentManager) {
                viewModel.addReward(type)
            }
        })
        viewModel.gemReward.observe(this, Observer<Float> {
            helper.show(
                RedPacketFragment.newInstance(it.toInt()),
                parentFragmentManager,
                StringCodec.decode(byteArrayOf(), 122)
            ) { revealView(this) }
        })
        viewModel.coinReward.observe(this, Observer<Float> {
            helper.show(
                GoldRewardFragment.newInstance(it),
                parentFragmentManager,
                oOo00O0.ooOO0O0O(byteArrayOf(), 239)
            ) { revealView(this) }
        })
        viewModel.ticketReward.observe(this, Observer<Float> {
            helper.show(
                GoldRewardFragment.newInstance(it),
                parentFragmentManager,
                StringCodec.decode(byteArrayOf(), 199)
            ) { refreshGold() }
        })
        binding.toolbar.switchView.setOnCheckedChangeListener { buttonView, isChecked ->
            autoPlayEnabled = isChecked
        }
        val type = AnimType.VALUE
        val observeValue: (LiveData<AnimationEvent>) -> Unit = { data ->
            data.observe(this, Observer<AnimationEvent> { if (it.isNamed()) binding.wallet.setWalletBalance(it.name!!.toFloat()) })
        }
        // picks the tween implementation for the configured animation type
        revealAnimator = when (type.ordinal) {
            0 -> SingleAnimator(this, observeValue)
            1 -> ValueAnimatorTween(this, observeValue)
            2 -> PulseSetAnimator(this, observeValue)
            3 -> ObjectAnimatorTween(this, observeValue)
            else -> throw NoWhenBranchMatchedException()
        }
        binding.toolbar.lottieView.addAnimatorListener(animationListener)
        binding.toolbar.backButton.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribeBy(
            onNext = {
                if (!NetworkState.isAvailable) {
                    Toast.makeText(requireContext(), getString(R.string.network_cnn_err), Toast.LENGTH_SHORT).show()
                } else {
                    RequestTask(
                        RequestParams(oOo00O0.ooOO0O0O(byteArrayOf(), 65), oOo00O0.ooOO0O0O(byteArrayOf(), 108))
                    ).request(AndroidSchedulers.mainThread())
                        .subscribeBy(onError = { }, onNext = { binding.toolbar.lottieView.playAnimation() })
                }
            }
        )

        binding.wallet.toolbarListener = object : CommonHeaderToolbar.ToolbarListener {
            override fun onBackClick() {
                requireActivity().finish()
                LocalBroadcastManager.getInstance(BaseAppProvider.baseAppComponent.context())
                    .sendBroadcast(Intent(oOo00O0.ooOO0O0O(byteArrayOf(), 91)))
            }

            override fun onWalletClick() {
                requireActivity().finish()
            }

        }
        binding.toolbar.backButton.addOnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            view.post {
                val bounceDistance = 30f
                bounceAnimator?.cancel()
                val animator = ObjectAnimator.ofFloat(view, "translationY", 0f, bounceDistance)
                bounceAnimator = animator
                animator.duration = 1800L
                animator.interpolator = BounceInterpolator()
                animator.repeatCount = ValueAnimator.INFINITE
                animator.repeatMode = ValueAnimator.RESTART
                animator.start()
            }
        }

        startZoom(binding.toolbar.backButton, this)
        refreshGold()
    }

    var autoPlayEnabled = false

    // animates the gold balance from its last shown value and plays the gold sound
    fun refreshGold() {
        val oldGold = lastProgress
        val gold = WalletManager.getInstance().getGold()
        lastProgress = gold
        revealAnimator?.start(binding.toolbar.revealView, 1000L, oldGold, gold)
        val context = requireContext()
        if (SoundPlayer.mediaPlayer == null) {
            SoundPlayer.mediaPlayer = MediaPlayer.create(context.applicationContext, CommonR.raw.libcommon_gold)
        }
        SoundPlayer.mediaPlayer?.start()
    }

    fun revealView() = revealView(this)

    fun playRewardEffect() = refreshGold()

    /** The rewarded ad's host on the page, as its status handler ([app.mirorio.listener.AwardResultHandler]) reaches it. */
    class RewardAdCallback(@JvmField val `this$0`: MirorioFragment)

    companion object {

        const val index = 0

        @JvmStatic
        fun revealView(frag: MirorioFragment) {
            if (frag.binding.toolbar.revealView.visibility != View.VISIBLE) {
                frag.binding.toolbar.revealView.visibility = View.VISIBLE
            }
            FlyAnimationHelper.start(
                frag.binding.background,
                frag.binding.toolbar.revealView, frag.binding.wallet.getWalletView(), 4
            ) {
                frag.binding.toolbar.revealView.visibility = View.GONE
                frag.refreshGold()
            }
        }

    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): GameScratchFragmentMirorioBinding {
        return DataBindingUtil.inflate<GameScratchFragmentMirorioBinding>(inflater, R.layout.game_scratch_fragment_mirorio, container, false)
    }

    override fun getViewModelInstance(): AwardViewModel {
        return viewModel
    }

    override fun onResume() {
        super.onResume()
        AdConfig.setModel(Model.SCRATCH)
    }
}
