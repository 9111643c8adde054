/*
 * Shows a gold reward dialog. newInstance stores the amount as a float argument, and
 * onActivityCreated reads it back, builds the styled label, points both buttons at dismissal and
 * hands the amount to goldView. A four-tick countdown runs in a CompositeDisposable that is
 * created on demand and disposed in onDestroyView, so no ticks arrive after the view is gone.
 */
package app.award.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.award.LayoutResources
import app.award.databinding.Dispatcher3
import app.storage.kv.UpdateScheduler
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class GoldRewardFragment : BaseDialogFragment() {

    companion object {
        fun newInstance(gold: Float) = GoldRewardFragment().apply {
            arguments = Bundle().apply {
              putFloat(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 50), gold)
            }
        }
    }

    /**
     * The amount stays 0 when there are no arguments or the key is absent.
     */
    private var gold = 0f

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (binding as Dispatcher3).goldView.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, this)
        // Sync is cancelled before the dialog content is filled in.
        UpdateScheduler.instance.cancelSync()
        gold = arguments?.getFloat(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 5), 0.0f) ?: 0f

        SpannableString(buildString {
            append('+')
            append(gold)
            append('\u5143')
        }).apply {
            val start = indexOf(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 101))
            // Everything from the found index to the end is drawn at 20dp, because the dip flag is
            // true.
            setSpan(AbsoluteSizeSpan(20, true), start, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }.also {
            (binding as Dispatcher3).tvGold.text = it
        }

        (binding as Dispatcher3).btnClose.setOnClickListener(DismissOnClickListener2(this))

        (binding as Dispatcher3).btnConfirm.setOnClickListener(DismissOnClickListener2(this))
        (binding as Dispatcher3).goldView.setGoldNum(gold)

        // The existing container is reused rather than replaced.
        if (countdown == null) {
            countdown = CompositeDisposable()
        }
        // With zero initial delay, the interval emits 0, 1, 2 and 3 one second apart, and take(4)
        // then completes it. Ticks are produced on io and delivered to CountdownListener on the
        // main thread.
        countdown?.add(Observable.interval(0L, 1L, TimeUnit.SECONDS).take(4L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = CountdownListener(this, 4L)))
    }

    /**
     * 红色金币奖励弹窗倒计时
     */
    private var countdown: CompositeDisposable? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing cancels any pending ticks. Setting the field to null makes the next
        // onActivityCreated create a fresh container.
        countdown?.dispose()
        countdown = null
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        // The layout is inflated without attaching it to the parent.
        return DataBindingUtil.inflate<Dispatcher3>(inflater, LayoutResources.libcommon_fragment_lottery_red_packet_suc, parent, false, null)
    }
}
