package boot.setup.callback

import android.app.Application
import android.content.Context
import androidx.lifecycle.Observer
import app.ads.config.remote.AppProxy
import app.config.online.SessionManager
import com.dn.vi.app.base.app.callback.IAppCallback
import com.guard.logic.core.ValueCheck
import com.guard.text.codec.core.TextDecoder
import app.guide.lazy.ActivityLifecycleTracker
import app.guide.lazy.FragmentCallbacks
import app.guide.core.util.lazy.LazyHolder
import app.guide.lazy.SessionHandler
import app.media.player.PlaybackCache
import oO0oo0o0.oooO00o0.oOo00O0

class AppStartupCallback:IAppCallback {
    companion object {
        init {
            oOo00O0.ooOO0O0O(byteArrayOf(), 231)
        }
    }

    override fun getPriority(): Int {
        return Int.MAX_VALUE - 1
    }

    override fun initSdk(application: Application) {
        AppProxy.channelLiveData.observeForever(ForegroundObserver)

        PlaybackCache.getInstance().retryCount = 1

        PlaybackCache.getInstance().maxEntries = 3
    }

    override fun isInitDelayed(): Boolean = false

    override fun onAppStart(application: Application) {

    }

    override fun onTrimMemory(application: Application, level: Int) {

    }

    override fun onAppStop(application: Application) {

    }

    override fun onAttachContext(application: Application, base: Context) {

    }


    private object ForegroundObserver : Observer<Any> {
        override fun onChanged(value: Any) {
            if (ValueCheck.evaluate(byteArrayOf(), 111, value as Boolean)) {
                LazyHolder.instance.let { lazyHolder ->
                    if (lazyHolder.initialized.compareAndSet(false, true)) {
                        SessionManager.sessionHolder.observeForever(SessionHandler(lazyHolder))
                    }
                }

                PlaybackCache.getInstance().putEntry(TextDecoder.decode(byteArrayOf(), 153), FragmentCallbacks())
                PlaybackCache.getInstance().putEntry(TextDecoder.decode(byteArrayOf(), 16), ActivityLifecycleTracker())

            }
        }
    }
}
