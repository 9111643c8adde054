/*
 * Shows a top-anchored reward dialog that announces a gold amount, loads an ad and runs a short
 * countdown. create puts the amount in the fragment arguments, and onActivityCreated reads it
 * back, renders it, wires the close and countdown buttons, starts the ad load and starts a
 * four-tick timer kept in countdownDisposable. onDestroyView disposes that timer, and onStart
 * moves the window to the top.
 */
package app.award.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import app.game.core.common.ad.AdManager
import app.ads.config.remote.CoroutineLock
import app.award.databinding.Dispatcher2
import app.animation.transition.AdConfig
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class GiftBigDialog : BaseBindingDialog<Dispatcher2>() {

    companion object Factory {

        /**
         * The framework restores arguments when it recreates the fragment, so the amount travels
         * in the bundle rather than through a constructor.
         */
        fun create(goldNum: Float): GiftBigDialog {
            val args = Bundle().also {
                it.putFloat(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(
        byteArrayOf(), 122), goldNum)
            }
            return GiftBigDialog().also {
                it.setArguments(args)
            }
        }
    }

    private var goldNum: Float = 0f
    /**
     * Created on demand in onActivityCreated. onDestroyView disposes it and then nulls it, because
     * a disposed CompositeDisposable would immediately dispose any timer added to it later.
     */
    private var countdownDisposable: CompositeDisposable? = null

    val flyAnimationConfig by lazy(ViewModelInitializer)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        CoroutineLock.EventDispatcher.report(
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(
        byteArrayOf(), 110)
        )
        // Registers this fragment as the view-tree lifecycle owner of goldView, so lifecycle
        // lookups from that view find it.
        binding.goldView.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, this)
        goldNum = arguments?.getFloat(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 6), 0f) ?: 0f
        // For goldNum 1.5 this yields "+1.5元", and 2f shows as "+2.0元".
        val str = StringBuilder().apply {
            append('+')
            append(goldNum)
            append('元')
        }.toString()
        val info = SpannableString(str)
        val unitStart = info.indexOf(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 9))
        // The size is 20dp, because true means dip units, and it runs from the index indexOf
        // returns to the end of the text.
        info.setSpan(AbsoluteSizeSpan(20, true), unitStart, info.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.goldText.setText(info)
        binding.closeButton.setOnClickListener(DismissClickListener(this))
        binding.countdownButton.setOnClickListener(ConfirmClickListener(this))
        binding.countdownButton.addOnLayoutChangeListener(ButtonLayoutListener(this))
        // Only status ordinals 3 and 4 send reports, and 3 calls AdConfig.reportState first. Any
        // other status is ignored.
        AdManager.loadAd(
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(
        byteArrayOf(), 230),
            binding.adContainer,
            this
        ) { status ->
            when (status.ordinal) {
                3 -> {
                    AdConfig.reportState()
                    CoroutineLock.EventDispatcher.report(
                        oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 225)
                    )
                }
                4 -> CoroutineLock.EventDispatcher.report(
                    oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 56)
                )
            }
        }
        binding.goldView.setGoldNum(goldNum)
        val d1 = if (countdownDisposable != null) {
            countdownDisposable!!
        } else {
            CompositeDisposable().also { countdownDisposable = it }
        }
        // Emits 0, 1, 2 and 3 at one-second steps, starting at once. Ticks reach
        // GiftCountdownListener, built with the total 4, on the main thread.
        val d2 = Observable.interval(0L, 1L, TimeUnit.SECONDS)
            .take(4L)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = GiftCountdownListener(this, 4L))
        d1.add(d2)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countdownDisposable?.dispose()
        countdownDisposable = null
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        dialog.window?.attributes?.gravity = Gravity.TOP
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): Dispatcher2 {
        return Dispatcher2.inflate(inflater, container, false)
    }
}
