/*
 * Hosts a banner ad screen. Once its activity is created, it logs an event and arms a five-second
 * timeout whose task reports -3 to the button observer. It also watches the ad repository's live
 * data through ViewStateObserver, which sets the triggered bit of timeoutFlag whenever state
 * arrives. The companion helpers let that observer reach the lazily built button observer and pass
 * this fragment to a transaction built from its parent fragment manager.
 */
package app.splash.ad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.common.util.log.level.check.StateViewHelper
import app.data.core.stat.LogCatEvent
import app.ad.loader2.AdRepository
import app.open.splash.databinding.SecondTabFragment
import app.scaffold.lib.core.log.util.LogUtil
import app.scaffold.lib.core.ui.base.BaseActivity
import app.scaffold.lib.core.ui.task.TimeoutHolder
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import oO0oo0o0.oooO00o0.oOo00O0

class SplashAdFragment : BaseActivity() {

    companion object {
        fun showFragment(f: SplashAdFragment) {
            // parentFragmentManager throws when the fragment is not attached, and that is turned
            // into null so showFragment then does nothing.
            val fm = try {
                f.parentFragmentManager
            } catch (e: Exception) {
                null
            }
            if (fm != null) {
                val transaction = oO0oo0o0.o0OOOoOo.ooOooo0o.oOo00O0(fm)
                transaction.oOOoOOo(f)
                transaction.oO0O0OOo()
            }
        }

        fun getBtnObserver(f: SplashAdFragment) = f.btnInterfaceObserver.value
    }

    /**
     * Lazy, so the observer is built on first use through getBtnObserver rather than at
     * construction.
     */
    val btnInterfaceObserver = lazy {
        BtnInterfaceObserver(this)
    }

    /**
     * 超时等待的标记，收到广告状态后置位
     */
    var timeoutFlag: TimeoutHolder.Flag? = null
    override fun createDataBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): ViewDataBinding {
        val binding: SecondTabFragment = SecondTabFragment.inflate(
            layoutInflater,
            viewGroup,
            false
        )
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        LogCatEvent.instance.logEvent(oOo00O0.ooOO0O0O(byteArrayOf(), 46))
        val timeoutHolder = TimeoutHolder(this.getScope())
        val appTask = Runnable {
            if (StateViewHelper.isLoggable(1)) LogUtil.log(oOo00O0.ooOO0O0O(byteArrayOf(), 78).toString())
            getBtnObserver(this@SplashAdFragment).notifyResult(-3)

        }

        // Stored so ViewStateObserver can set its triggered bit when ad state arrives within the
        // 5000 ms window.
        timeoutFlag = timeoutHolder.startTimeout(5000L, appTask)
        // Bound to viewLifecycleOwner, so updates stop reaching the observer once the view is
        // destroyed.
        AdRepository.instance.liveData.observe(viewLifecycleOwner, ViewStateObserver<Any>(this))
    }

}
