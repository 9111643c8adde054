/*
 * Shows a red packet dialog. newInstance stores an int count as an argument, and onActivityCreated
 * reads it, starts a four-tick countdown, wires the confirm and close buttons to separate
 * listeners and renders a label with one enlarged character. The countdown's CompositeDisposable
 * is created on demand and disposed with the view.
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
import app.ads.config.remote.AppProxy
import app.award.LayoutResources
import app.award.databinding.FirstTabFragment
import app.storage.kv.UpdateScheduler
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class RedPacketFragment : BaseDialogFragment() {

    companion object {

        fun newInstance(count: Int) = RedPacketFragment().apply {
            arguments = Bundle().apply {
                putInt(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 23), count)
            }
        }
    }

    /**
     * 红包倒计时
     */
    private var countdown: CompositeDisposable? = null

    /**
     * 5 is also the fallback when there are no arguments.
     */
    private var count = 5

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Sync is cancelled before the content is set up.
        UpdateScheduler.instance.cancelSync()

        count = arguments?.getInt(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 79), 5) ?: 5
        if (countdown == null) {
            countdown = CompositeDisposable()
        }
        // This emits 0 to 3 one second apart from io. RedPacketCountdownObserver receives them on
        // the main thread.
        countdown?.add(Observable.interval(0L, 1L, TimeUnit.SECONDS).take(4L)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = RedPacketCountdownObserver(this, 4L)))

        (binding as FirstTabFragment).btnConfirm.setOnClickListener(ConfirmClickListener(this))

        (binding as FirstTabFragment).btnClose.setOnClickListener(DismissClickListener2(this))

        // The label is the decoded prefix followed by the count.
        var str = oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 205) + count + ""
        // When AppProxy is not ready, the helper rebuilds the label from the current text using a
        // fresh StringBuilder.
        if (!AppProxy.isReady()) str = oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.oOo000Oo(byteArrayOf(), 149, StringBuilder(), str)
        SpannableString(str).apply {
            val index = indexOf(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 12))
            // Only the single character after the found index is sized to 54dp; for example, index
            // 3 enlarges position 4.
            setSpan(AbsoluteSizeSpan(54, true), index + 1, index + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }.also {
            (binding as FirstTabFragment).tvCount.text = it}
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Disposing stops the remaining ticks, and the null field lets a later onActivityCreated
        // start over.
        countdown?.dispose()
        countdown = null
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        // The red packet layout is inflated without attaching it to the parent.
        return DataBindingUtil.inflate<FirstTabFragment>(inflater, LayoutResources.libcommon_fragment_lottery_red_packet, parent, false, null)
    }
}
