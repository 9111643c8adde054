/*
 * Shows a gold award, multiplies it by a multiple from AwardRepository and stores the product,
 * then offers a button that requests a rewarded ad and reacts to its status callbacks. The amount
 * travels in the arguments bundle written by newInstance and is read back in onActivityCreated.
 * That method wires every view, starts a four-tick countdown, adds a fly animation once the button
 * is laid out, and loads a second ad into adContainer. The countdown's CompositeDisposable is
 * disposed and nulled in onDestroyView, and onStart stretches the window to the full screen,
 * anchored at the top.
 */
package app.award.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ads.config.remote.EventDispatcher
import app.ads.config.remote.flag.RemoteSwitch
import app.award.R
import app.game.core.common.ad.AdManager
import app.award.data.repository.AwardRepository
import app.award.databinding.AwardDialogBinding
import app.animation.transition.AdConfig
import app.animation.transition.FlyAnimationConfig
import app.animation.transition.addFlyAnimation
import app.award.helper.TipHelper
import app.storage.kv.UpdateScheduler
import app.award.util.AdStatusBinder
import app.anim.format
import app.common.ui.LifecycleTaskRunner
import app.common.ui.ScreenUtils
import app.text.concat.TextConcat
import app.text.decode.TextDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import common.text.StringDecoder
import common.util.CommonUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class AwardDialogFragment : BaseBindingDialogFragment() {
    companion object Factory {
        init {
            TextDecoder.decode(byteArrayOf(), 129)
            StringDecoder.decode(byteArrayOf(), 186)
        }

        /**
         * Putting the amount in the arguments bundle lets it survive fragment recreation;
         * onActivityCreated reads it back.
         */
        fun newInstance(gold: Float): AwardDialogFragment {
            val bundle = Bundle()
            bundle.putFloat(StringDecoder.decode(byteArrayOf(), 38), gold)
            val fragment = AwardDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Holds the unmultiplied amount: the label shows this value, while the repository receives
     * gold times multiplier.
     */
    var gold = 0f
    /**
     * Created on demand in onActivityCreated and disposed and nulled in onDestroyView, so each new
     * view gets a fresh container.
     */
    var countdown: CompositeDisposable? = null
    var multiplier = 1
    /**
     * The ad status callback posts its reward and close actions through this runner rather than
     * running them inline.
     */
    val taskRunner = LifecycleTaskRunner(this)
    val viewModel: FlyAnimationConfig by CommonUtils.lazyValue {
        FlyAnimationConfig()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding = AwardDialogBinding.inflate(inflater, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val binding = binding as AwardDialogBinding
        // Registers this fragment as the view tree lifecycle owner on goldView, so lookups from
        // that view find a LifecycleOwner.
        binding.goldView.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, this)
        // Falls back to 0f when arguments are null or the key is absent.
        gold = arguments?.getFloat(TextDecoder.decode(byteArrayOf(), 219), 0f) ?: 0f
        if (countdown == null) {
            countdown = CompositeDisposable()
        }
        // interval emits 0, 1, 2, 3 at one-second steps from now; take(4) then completes, so
        // CloseCountdownAction gets four ticks on the main thread.
        countdown?.add(
            Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(4L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = CloseCountdownAction(this, 4L))
        )
        // Only ordinals 1 and 2 report an event; any other model reports nothing.
        when (AdConfig.model.ordinal) {
            1 -> {
                EventDispatcher.instance.report(TextDecoder.decode(byteArrayOf(), 144))
            }
            2 -> {
                EventDispatcher.instance.report(StringDecoder.decode(byteArrayOf(), 210))
            }
            else -> {
            }
        }
        // The close view starts hidden. Its click sets result -2 and dismisses allowing state
        // loss, so dismissal does not throw after state is saved.
        binding.closeView.visibility = View.GONE
        binding.closeView.setOnClickListener {
            setResult(-2)
            dismissAllowingStateLoss()
        }

        // Example: gold 1.5 and multiplier 3 show "3", save 4.5, and the gold label shows 1.5
        // formatted to two decimals.
        multiplier = AwardRepository.getInstance().getRewardMultiple()
        binding.multiplierView.text = multiplier.toString()
        AwardRepository.getInstance().saveAwardAmount(gold * multiplier)
        binding.goldTextView.text = StringDecoder.decode(byteArrayOf(), 111) +
                format(gold, 2)
        binding.goldView.setGoldNum(gold)

        // Waits for the first layout so the button has a real width, and removes itself first so
        // the animation is added once. Example: a width of 300px at density 2 gives x = 150 - 80 =
        // 70px and y = 20px.
        binding.actionButton.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                v.removeOnLayoutChangeListener(this)

                viewModel.addFlyAnimation(
                    binding.containerView,
                    binding.actionButton,
                    binding.actionButton.width / 2 - CommonUtils.dp2px(requireActivity(), 40),
                    CommonUtils.dp2px(requireActivity(), 10)
                )
            }
        })
        var awardText = getString(R.string.libcommon_dialog_award_tx)
        // Decoded text is appended to the label only when the remote switch is off.
        if (!RemoteSwitch.isOn()) {
            val builder = StringBuilder()
            awardText = TextConcat.appendDecoded(byteArrayOf(), 149, builder, awardText)
        }
        binding.actionButton.text = awardText

        AdStatusBinder.bind(binding.actionButton, viewLifecycleOwner)

        binding.actionButton.setOnClickListener {
            // Disabling first stops repeated taps from issuing several ad requests.
            binding.actionButton.isEnabled = false
            when (AdConfig.model.ordinal) {
                1 -> {
                    EventDispatcher.instance.report(StringDecoder.decode(byteArrayOf(), 104))
                }
                2 -> {
                    EventDispatcher.instance.report(StringDecoder.decode(byteArrayOf(), 148))
                }
                else -> {
                }
            }
            AdManager.requestRedPacket(
                TextDecoder.decode(byteArrayOf(), 154),
                childFragmentManager
            ) { status: AdStatus ->
                when (status.ordinal) {
                    3 -> {
                        AdConfig.reportState()
                        if (AdConfig.model.ordinal == 1) {
                            EventDispatcher.instance.report(TextDecoder.decode(byteArrayOf(), 114))
                        }
                    }
                    5 -> {
                        taskRunner.post(AdRewardAction(this))
                    }
                    6 -> {
                        taskRunner.post(AdCloseAction(this))
                    }
                    7 -> {
                        TipHelper.show(
                            getString(R.string.get_award_err),
                            binding.actionButton
                        )
                    }
                    else -> {
                    }
                }
            }
        }
        // A separate ad goes into adContainer; only SHOW_SUCCESS leads to follow-up work, chosen
        // by the model ordinal.
        AdManager.loadAd(
            TextDecoder.decode(byteArrayOf(), 76),
            binding.adContainer,
            this
        ) { status: AdStatus ->
            if (status == AdStatus.SHOW_SUCCESS) {
                when (AdConfig.model.ordinal) {
                    1 -> {
                        UpdateScheduler.instance.scheduleSync()
                    }
                    2 -> {
                        EventDispatcher.instance.report(StringDecoder.decode(byteArrayOf(), 161))
                    }
                    else -> {
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops pending countdown ticks from reaching a destroyed view.
        countdown?.dispose()
        countdown = null
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog's window exists by then; the full-screen size
        // overrides the default dialog size.
        dialog?.window?.setLayout(
            ScreenUtils.getScreenWidth(),
            ScreenUtils.getScreenHeight()
        )
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }

}
