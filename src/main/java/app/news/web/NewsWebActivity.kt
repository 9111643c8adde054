/*
 * Shows a web page full screen, drawn behind the status bar and over the lock screen, and reports
 * back to the caller when it closes. The companion's startActivity keeps the caller's callback in
 * a static field and starts the activity with a title and URL in the intent. onCreate reads them
 * back, finishes at once if the URL is empty, and otherwise hands the WebView to WebViewModel for
 * setup and loading. LiveData observers carry the model's title, loading, progress and ready state
 * back into the views. onDestroy tears down the WebView, then calls the stored callback with true
 * and clears it.
 */
package app.news.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import app.media.model.ResultCallback2
import core.lib.common.service.runtime.AppLogger
import app.media.player.PlaybackCache
import core.lib.feature.news.databinding.NewsActivityNdBinding
import app.ui.container.webview.PageWebViewClient
import app.ui.container.webview.ProgressChromeClient
import app.ui.container.webview.BackClickListener
import app.ui.container.webview.CloseClickListener
import app.ui.container.webview.ReloadClickListener
import core.lib.feature.news.ui.web.SharedTitleObserver
import app.ui.container.webview.ProgressObserver
import app.ui.container.webview.TitleObserver
import app.ui.container.webview.LoadingVisibilityObserver
import core.lib.feature.news.ui.web.ReadyObserver
import app.ui.container.webview.WebViewModel
import core.util.codec.text.strings.StringCipher
import support.strings.StringDecoder
import app.base.ui.support.common.activity.BaseActivity

class NewsWebActivity : BaseActivity() {
    lateinit var binding: NewsActivityNdBinding
    private var url = ""
    private var title = ""
    val viewModel: WebViewModel by lazy { ViewModelProvider(this)[WebViewModel::class.java] }


    companion object Launcher {
        /**
         * Only one callback is held across all instances. A second launch before the first
         * activity is destroyed replaces it, and whichever instance is destroyed first is the one
         * that consumes it.
         */
        private var onFinishCallback: ResultCallback2<Boolean>? = null

        init {
            // Results are discarded.
            StringCipher.decode(byteArrayOf(), 37)
            StringDecoder.decode(byteArrayOf(), 199)
            StringDecoder.decode(byteArrayOf(), 203)
        }

        fun startActivity(context: Context, title: String, url: String, onFinishCallback: ResultCallback2<Boolean>) {
            val intent = Intent(context, NewsWebActivity::class.java)
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK, or the platform throws.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), 239), title)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), 1), url)
            // Set before startActivity so the callback is in place before the new instance can be
            // destroyed.
            NewsWebActivity.onFinishCallback = onFinishCallback
            context.startActivity(intent)
        }
    }


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NewsActivityNdBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        setContentView(binding.root)

        val window = window

        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val layoutParams = window.attributes
            // On P and later, content may extend into a display cutout on the short edges.
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = layoutParams
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            // The method form of show-when-locked exists only from O_MR1. The window flag below is
            // applied on every version.
            setShowWhenLocked(true)
        }

        window?.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)


        this.title = intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), 83)) ?: ""
        this.url = intent?.getStringExtra(StringCipher.decode(byteArrayOf(), 27)) ?: ""
        AppLogger.instance.log(
            StringCipher.decode(byteArrayOf(), 200),
            StringCipher.decode(byteArrayOf(), 240) + title + StringCipher.decode(byteArrayOf(), 190) + url
        )

        // An empty or missing URL finishes the activity. The listeners and observers after this
        // block are still registered, because they sit outside the else.
        if (this.url.isEmpty()) {
            AppLogger.instance.error(StringCipher.decode(byteArrayOf(), 174), StringDecoder.decode(byteArrayOf(), 80))
            finish()
        } else {
            binding.titleView.text = this.title
            // The WebView is initialized before its clients are set and the page is loaded, and
            // both clients report into the same view model.
            viewModel.initializeWebView(binding.webView)
            binding.webView.webViewClient = PageWebViewClient(viewModel)
            binding.webView.webChromeClient = ProgressChromeClient(viewModel)
            viewModel.loadPage(binding.webView, url)
            viewModel.addAdViewToActivity(this, binding.adContainer)
        }
        // The reload button starts hidden. Nothing in this file shows it again.
        binding.reloadLayout.reloadButton.visibility = View.GONE;
        binding.backButton.setOnClickListener(BackClickListener(this))
        binding.closeButton.setOnClickListener(CloseClickListener(this))
        binding.reloadLayout.reloadButton.setOnClickListener(ReloadClickListener(this))
        PlaybackCache.instance.title.observe(this, SharedTitleObserver(this))
        viewModel.title.observe(this, TitleObserver(this))
        viewModel.loading.observe(this, LoadingVisibilityObserver(this))
        viewModel.progress.observe(this, ProgressObserver(this))
        viewModel.ready.observe(this, ReadyObserver(this))
    }

    /**
     * Back steps through the WebView's history first and closes the activity only when there is no
     * page left to return to.
     */
    fun goBackOrFinish() { if (binding.webView.canGoBack()) binding.webView.goBack() else finish() }

    override fun onBackPressed() { goBackOrFinish() }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    public override fun onDestroy() {
        super.onDestroy()
        // binding is lateinit, so this check avoids an exception if the activity is destroyed
        // before onCreate inflated it.
        if (this::binding.isInitialized) {
            binding.unbind()
            val parent = binding.webView.parent
            if (parent is ViewGroup) {
                // The WebView is detached from its parent before destroy() is called on it.
                parent.removeView(binding.webView)
            }
            binding.webView.destroy()
            binding.lifecycleOwner = null
        }
        // The callback always receives true and is then cleared, so each registration fires at
        // most once.
        onFinishCallback?.accept(true)
        onFinishCallback = null
    }

}
