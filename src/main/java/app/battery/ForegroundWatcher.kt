/*
 * Shows a resume ad dialog when an activity resumes more than 20 seconds after the app went to the
 * background. onActivityStopped sets inBackground to the negation of AppState.isForeground() and
 * stamps the time. onActivityResumed then checks both fields, opens the dialog through
 * showResumeDialog for a FragmentActivity that is also an AdDialogHost, and clears the flag. A
 * stop must come before a resume for a return to be detected.
 */
package app.battery

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.ads.ui.dialog.base.AdDialogHost
import app.core.common.function.Consumer
import app.core.main.ad.dialog.AdDialogFactory
import app.core.main.util.AppState
import app.core.main.util.LogUtil
import app.guard.text.codec.TextDecoder
import app.stats.event.report.EventReporter
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import guard.strings.StringDecoder

/**
 * 监听声明周期，程序从后台切换到前台触发恢复弹窗广告
 */
class ForegroundWatcher : Application.ActivityLifecycleCallbacks {

    companion object {

        init {
            StringDecoder.decode(byteArrayOf(), 98)
        }

        /**
         * Lazy, so the shared watcher is built on first access to value, and every caller then
         * gets that same instance.
         */
        val watcherHolder = lazy {
            ForegroundWatcher()
        }
    }

    private var inBackground = false

    private var backgroundTimestamp = 0L

    override fun onActivityResumed(activity: Activity) {
        LogUtil.d(
            StringDecoder.decode(byteArrayOf(), 186),
            StringDecoder.decode(byteArrayOf(), 142) + inBackground +
                StringDecoder.decode(byteArrayOf(), 166) +
                (System.currentTimeMillis() - backgroundTimestamp)
        )
        // Example: stopped at 100000 ms and resumed at 125000 ms, the gap is 25000, so the dialog
        // is shown; at exactly 20000 it is not greater, so nothing is shown.
        if (inBackground && System.currentTimeMillis() - backgroundTimestamp > 20_000) {
            // 后台返回并且停留超过20秒，则显示恢复弹窗
            if (activity is FragmentActivity && activity is AdDialogHost) {
                showResumeDialog(activity)
            }
        }
        // Cleared even when no dialog is shown, so a short trip to the background still ends that
        // background stint.
        inBackground = false
    }

    fun showResumeDialog(activity: FragmentActivity) {
        LogUtil.d(StringDecoder.decode(byteArrayOf(), 145), StringDecoder.decode(byteArrayOf(), 8))
        val resumeAdId = StringDecoder.decode(byteArrayOf(), 218)
        val dialog = AdDialogFactory.create(resumeAdId, listener = Consumer<AdStatus?> { status ->
            LogUtil.d(TextDecoder.decode(byteArrayOf(), 176), TextDecoder.decode(byteArrayOf(), 65) + status)
            if (status != null) {
                // Matches by declaration position: the fourth and fifth AdStatus constants each
                // report their own event, and other statuses or null report nothing.
                when (status.ordinal) {
                    3 -> {
                        EventReporter.report(StringDecoder.decode(byteArrayOf(), 150))
                    }
                    4 -> {
                        EventReporter.report(StringDecoder.decode(byteArrayOf(), 214))
                    }
                }
            }
        })
        val fragmentManager = activity.supportFragmentManager
        // the dialog tag is decoded in place
        val tagBytes = byteArrayOf()
        for (index in 15 downTo 1) {
            tagBytes[index] = (tagBytes[index].toInt() xor tagBytes[index - 1].toInt()).toByte()
        }
        tagBytes[0] = (tagBytes[0].toInt() xor 139).toByte()
        // The tag joins the prefix and the ad id with '#'; start() is called on whatever
        // showDialog returns.
        dialog.showDialog(fragmentManager, "${String(tagBytes, Charsets.UTF_8)}#$resumeAdId")
            .start()
    }

    override fun onActivityStopped(activity: Activity) {
        // Fields change only while inBackground is false, so later stops keep the first timestamp
        // until a resume clears the flag.
        if (!inBackground) {
            inBackground = !AppState.isForeground()
            backgroundTimestamp = System.currentTimeMillis()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }
}
