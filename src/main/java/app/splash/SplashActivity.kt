/*
 * Drives the startup screen: it hides the system bars, extends content into display cutouts,
 * mirrors the view model's progress onto a progress bar, and supplies the ad and permission hooks
 * of the startup base class. Layout lookup starts the home activity and passes along the incoming
 * intent's data URI. The ad path observes a fragment's button stream and completes the startup
 * callback with true on each emission.
 */
package app.splash

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.launcher.AppConfig
import com.app.launcher.databinding.ActivitySplashBinding
import app.splash.ad.SplashAdFragment as AdLoader
import app.ui.splash.SplashViewModel
import app.media.model.ResultCallback2
import com.common.base.config.StartupFlags
import com.common.base.ui.status.bar.StatusBarHelper
import com.vellafen.openlib.ui.SimpleStartupActivity
import com.util.text.codec.impl.TextCodec
import app.main.MainActivity as HomeActivity
import io.reactivex.rxkotlin.subscribeBy
import net.demo.app.R

@Route(path = "/app/activity/splash")
class SplashActivity : SimpleStartupActivity() {
    override fun getLayoutId(): Int {
        val intent = intent
        val uri = intent.data
        // The launching intent's data URI is copied across, so the home activity receives the same
        // data.
        startActivity(Intent(this, HomeActivity::class.java).also {
            it.data = uri
        })

        return 0
    }

    private val splashViewModel by lazy { ViewModelProvider(this)[SplashViewModel::class.java] }

    private lateinit var binding: ActivitySplashBinding

    override fun initState(savedInstanceState: Bundle?) {
        StatusBarHelper.setTransparent(this)
    }

    override fun initContentView() {
        // The generic setContentView result is cast to the concrete binding, so progressBar is
        // reachable in the observer below.
        binding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_splash) as ActivitySplashBinding

        //设置全屏沉浸，隐藏状态栏和导航栏
        val window = window
        val decorView = window.decorView
        val status = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        decorView.systemUiVisibility = (status)

        //设置刘海屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val params = window.attributes
            // The value 1 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, which lets content draw
            // into the notch area.
            params.layoutInDisplayCutoutMode = 1
            window.attributes = params
        }

        splashViewModel.progress.observe(this, Observer<Float> {
            // Progress arrives as a Float and is truncated, so 42.9 shows as 42.
            binding.progressBar.progress = it.toInt()
        })

        splashViewModel.done(false)
    }

    override fun showAd(callback: ResultCallback2<Boolean>) {
        AdLoader().also {
            // DoneCallback turns every value from this stream into accept(true) on the startup
            // callback.
            it.btnInterfaceObserver.value.observe(supportFragmentManager, TextCodec.decode(ByteArray(0), 221), it)
                .subscribeBy(onNext = DoneCallback(callback))
        }
    }

    override fun getPermissions(): Array<out String> {
        // When the startup flag says to skip, no permissions are requested; both SDK branches
        // below also return an empty array, so no permissions are requested in either case.
        if (StartupFlags.skipPermissions()) return emptyArray()
        val versionCode = AppConfig.versionCode
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            emptyArray()
        } else {
            emptyArray()
        }
    }

    companion object {
        init {
            TextCodec.decode(ByteArray(0), 43)
        }
    }
}
