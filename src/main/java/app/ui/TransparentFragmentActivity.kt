package app.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.qq.e.base.IOutApp
import com.tz.gg.kits.kl.KHReceiver
import core.common.kit.app.base.activity.BaseActivity
import core.common.kit.app.base.util.ComponentHolder
import core.common.kit.app.base.util.SafeRunnable
import core.common.kit.app.debug.log.LogUtil
import core.common.kit.codec.bytes.ByteDecoder
import core.crypto.charset.impl.CharsetTextDecoder
import core.crypto.text.simple.impl.StringDecoder
import app.intent2.RecentIntents
import app.lock.ActivityStackHolder
import core.feature.host.page.config.PageEvent
import core.feature.host.page.config.PageKeys
import core.feature.host.page.config.PageNames
import app.ui.ReceiverResumeTask
import app.job.scheduler.JobScheduler
import core.host.api.PageHost
import app.ads.config.remote.EventDispatcher
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import support.text.TextDecoder

open class TransparentFragmentActivity : BaseActivity(), KHReceiver.OnEventListener, PageHost, IOutApp {

    // ── fields ────────────────────────────────────────────────────────────────
    private var fragment: Fragment? = null

    var pageUrl: String = ""
    var cancelable: Boolean = false
    var dimBackground: Boolean = true
    var enterAnim: Int = 0
    var exitAnim: Int = 0
    var gravity: Int = Gravity.CENTER
    var paddingLeft: Int = 0
    var paddingRight: Int = 0
    var paddingTop: Int = 0
    var paddingBottom: Int = 0
    var fullScreen: Boolean = false

    private var showWhenLocked: Boolean = false

    // plugin interface state
    private val canClose = AtomicBoolean(true)

    // ── lifecycle ─────────────────────────────────────────────────────────────
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val stackHolder = ActivityStackHolder.getInstance()

        if (ComponentHolder.instance == null) {
            ComponentHolder.instance = ComponentHolder()
        }
        ComponentHolder.instance!!.bind(StringDecoder.decode(byteArrayOf(), 213))

        var stackEntry: ActivityStackHolder.StackEntry? = null
        try {
            stackEntry = stackHolder.stack.pop()
        } catch (e: Exception) {
        }

        stackEntry?.let { it.key.cancel() }

        val logBytes = byteArrayOf()
        ByteDecoder.decode(logBytes, 211)
        val charset = Charsets.UTF_8
        LogUtil.d(String(logBytes, charset))
        val openBytes = byteArrayOf()
        EventDispatcher.onEventWithParams(CharsetTextDecoder.decode(openBytes, 6, openBytes, charset), reportParams())

        val intent = intent
        val extras = RecentIntents.recordExtra(intent)
        if (extras.isEmpty()) {
            val emptyBytes = byteArrayOf()
            ByteDecoder.decode(emptyBytes, 53)
            LogUtil.d(String(emptyBytes, charset))
            finish()
            return
        }

        // page settings are handed over through ComponentHolder, not through the intent
        ComponentHolder.getInstance()
        pageUrl = ComponentHolder.getInstance().get(PageKeys.KEY_PAGE_URL) as? String ?: ""
        val pageFragment = ComponentHolder.getInstance().get(PageKeys.KEY_FRAGMENT) as? Fragment
        showWhenLocked = ComponentHolder.getInstance().get(PageKeys.KEY_SHOW_WHEN_LOCKED) as? Boolean ?: false
        cancelable = ComponentHolder.getInstance().get(PageKeys.KEY_CANCELABLE) as? Boolean ?: false
        dimBackground = ComponentHolder.getInstance().get(PageKeys.KEY_DIM_BACKGROUND) as? Boolean ?: true
        enterAnim = ComponentHolder.getInstance().get(PageKeys.KEY_ENTER_ANIM) as? Int ?: 0
        exitAnim = ComponentHolder.getInstance().get(PageKeys.KEY_EXIT_ANIM) as? Int ?: 0
        gravity = ComponentHolder.getInstance().get(PageKeys.KEY_GRAVITY) as? Int ?: Gravity.CENTER
        paddingLeft = ComponentHolder.getInstance().get(PageKeys.KEY_PADDING_LEFT) as? Int ?: 0
        paddingRight = ComponentHolder.getInstance().get(PageKeys.KEY_PADDING_RIGHT) as? Int ?: 0
        paddingTop = ComponentHolder.getInstance().get(PageKeys.KEY_PADDING_TOP) as? Int ?: 0
        paddingBottom = ComponentHolder.getInstance().get(PageKeys.KEY_PADDING_BOTTOM) as? Int ?: 0
        fullScreen = ComponentHolder.getInstance().get(PageKeys.KEY_FULL_SCREEN) as? Boolean ?: false

        // nothing to show: report and close
        if (pageFragment == null) {
            val missingBytes = byteArrayOf()
            EventDispatcher.onEventWithParams(CharsetTextDecoder.decode(missingBytes, 161, missingBytes, charset), reportParams())
            if (pageUrl == PageNames.TRACKED) {
                val trackBytes = byteArrayOf()
                ByteDecoder.decode(trackBytes, 27)
                EventDispatcher.track(String(trackBytes, charset))
            }
            close()
            return
        }

        fragment = pageFragment
        overridePendingTransition(enterAnim, 0)
        if (showWhenLocked) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                setShowWhenLocked(true)
            }
        }

        if (dimBackground) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.setDimAmount(0.75f)
        }
        window.attributes = window.attributes.apply {
            systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }

        // attach the fragment once
        val tag = TextDecoder.decode(byteArrayOf(), 155)
        if (supportFragmentManager.findFragmentByTag(tag) == null) {
            supportFragmentManager.beginTransaction().apply {
                add(android.R.id.content, pageFragment, tag)
                commit()
            }
        }

        val shownBytes = byteArrayOf()
        EventDispatcher.onEventWithParams(CharsetTextDecoder.decode(shownBytes, 124, shownBytes, charset), reportParams())
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        windowLayouter.run()
        lifecycleScope.launch {
            delay(500L)
            receiver.register()
        }
    }

    override fun onStop() {
        super.onStop()
        LogUtil.d(StringDecoder.decode(byteArrayOf(), 117))
        (fragment as? ReceiverResumeTask)?.execute()
    }

    override fun onDestroy() {
        super.onDestroy()
        val intent: Intent? = intent
        intent?.getIntExtra(JobScheduler.TAG, -1)?.let { JobScheduler.cancel(it) }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (cancelable) {
                close()
            }
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    // ── window layout ─────────────────────────────────────────────────────────
    private val windowLayouter: Runnable = object : SafeRunnable() {
        override fun doRun() {
            window?.apply {
                if (!fullScreen) {
                    setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                } else {
                    setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }
                setGravity(gravity)
                decorView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
            }
        }
    }

    // ── PageHost ──────────────────────────────────────────────────────────────
    override fun notifyFragment() {
        fragment?.let {
            org.greenrobot.eventbus.EventBus.getDefault().post(PageEvent())
        }
    }

    override fun refresh() {}

    override fun close() {
        finish()
        overridePendingTransition(0, exitAnim)
    }

    override fun onEvent(reason: String) {
        LogUtil.d(TextDecoder.decode(byteArrayOf(), 121))
        if (!isFinishing) {
            finish()
            overridePendingTransition(0, 0)
        }
    }

    override fun hostType() = 2

    override fun setCloseable(canClose: Boolean) {
        this.canClose.set(canClose)
    }

    override fun isCloseable() = canClose.get()

    // ── receiver ──────────────────────────────────────────────────────────────
    private val receiver by lazy { KHReceiver(TextDecoder.decode(byteArrayOf(), 136), this) }

    // report parameters; falls back to a fixed value when no page url is set
    fun reportParams() = mapOf(
        StringDecoder.decode(byteArrayOf(), 240) to pageUrl.ifEmpty { TextDecoder.decode(byteArrayOf(), 157) }
    )
}
