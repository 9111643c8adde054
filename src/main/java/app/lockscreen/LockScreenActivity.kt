/*
 * Registers a wrapped lifecycle observer before super.onCreate, lets the window show over the
 * keyguard, and adds one lock-screen fragment carrying the launch extras; any PageEvent delivered
 * through EventBus finishes the activity.
 */
package app.lockscreen

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import app.lockscreen.ui.LockScreenFragment
import app.lockscreen.ui.LockScreenLifecycleObserver
import com.drakeet.purewriter.ObscureLifecycleEventObserverWrapper
import core.feature.host.page.config.PageEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** Shows the lock-screen page over the keyguard; a posted PageEvent closes it. */
class LockScreenActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        lifecycle.addObserver(ObscureLifecycleEventObserverWrapper(LockScreenLifecycleObserver(this, lifecycle)))
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        // setShowWhenLocked exists only from API 27; the window flag set above covers older
        // releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) setShowWhenLocked(true)
        // After recreation the fragment manager restores the fragment under its tag, so this check
        // stops a second copy from being added.
        if (supportFragmentManager.findFragmentByTag(LockScreenFragment.TAG) == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, LockScreenFragment().apply { arguments = intent.extras }, LockScreenFragment.TAG)
                .commit()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPageEvent(event: PageEvent) {
        finish()
    }
}
