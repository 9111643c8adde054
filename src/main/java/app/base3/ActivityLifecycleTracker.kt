/*
 * Tracks which activities are alive and whether the app is in the background, through one lazily
 * created lifecycle callback. Created activities go into a weak map and leave it on destroy. Start
 * and stop calls keep a count, and the background flag is set when that count falls to zero and
 * cleared on the next resume. finishActivities finishes the recorded activities, can spare
 * LauncherActivity, and can then block the calling thread.
 */
package app.base3

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import app.core.base.common.log.impl.Logger
import app.core.base.common.ui.LauncherActivity
import app.platform.device.rom.DeviceUtils
import app.text.obfuscation.codec.impl.TextDecoder
import codec.strings.StringDecoder
import java.util.WeakHashMap

class ActivityLifecycleTracker private constructor() : Application.ActivityLifecycleCallbacks {

    /**
     * Weak keys mean this map alone never keeps an activity alive; each value is the activity
     * class's simple name.
     */
    private val activities = WeakHashMap<Activity, String>(16)

    private val finishEnabled by lazy {
        DeviceUtils.isSpecialDevice() &&
                Build.VERSION.SDK_INT >= 27
    }


    @Volatile
    private var loggingEnabled = true

    private var inBackground = false
    /**
     * Number of activities between onStart and onStop; zero means none is visible.
     */
    private var startedCount = 0

    companion object {
        val instance: ActivityLifecycleTracker by lazy {
            ActivityLifecycleTracker()
        }

        private val TAG = StringDecoder.decode(byteArrayOf(), 153)
    }

    fun register(application: Application) {
        // Removing first keeps repeated register calls from adding the callback twice, which would
        // double every count.
        application.unregisterActivityLifecycleCallbacks(this)
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities[activity] = activity::class.java.simpleName
    }

    override fun onActivityResumed(activity: Activity) {
        if (inBackground) {
            inBackground = false
        }
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    override fun onActivityStopped(activity: Activity) {
        // Example: with two activities started the count is 2, stopping one leaves 1 and the app
        // stays foreground, and stopping the other reaches 0 and marks it background.
        startedCount--
        if (!inBackground && startedCount == 0) {
            inBackground = true
            Logger.tag(TextDecoder.decode(byteArrayOf(), 155)).debug(TextDecoder.decode(byteArrayOf(), 235))
            Logger.tag(TextDecoder.decode(byteArrayOf(), 84)).debug(StringDecoder.decode(byteArrayOf(), 105) + loggingEnabled)
        }
    }


    /**
     * 结束所有 Activity 实例
     *
     * @param ignoreLauncher 忽略启动页
     */
    fun finishActivities(ignoreLauncher: Boolean) {
        val activityList = activities.keys
        Logger.tag(StringDecoder.decode(byteArrayOf(), 31)).debug(StringDecoder.decode(byteArrayOf(), 183) + activityList.size)

        if (activityList.isEmpty()) return

        // Works on a snapshot so that entries removed by onActivityDestroyed cannot change the
        // collection during the loop.
        activityList.toList().forEach { activity ->
            when {
                // 忽略启动页
                ignoreLauncher && activity is LauncherActivity -> {
                    Logger.tag(StringDecoder.decode(byteArrayOf(), 19)).debug(StringDecoder.decode(byteArrayOf(), 28) + activity)
                }

                else -> {
                    Logger.tag(TextDecoder.decode(byteArrayOf(), 0)).info(TextDecoder.decode(byteArrayOf(), 213) + activity::class.java.name)
                    // finish only requests the close, so the entry stays in the map until
                    // onActivityDestroyed runs.
                    activity.finish()

                    // 关闭退出动画
                    activity.overridePendingTransition(0, 0)
                }
            }
        }

        // 需要时短暂等待 500ms
        if (DeviceUtils.needsFinishDelay()) {
            Logger.tag(TextDecoder.decode(byteArrayOf(), 63)).debug(TextDecoder.decode(byteArrayOf(), 71))
            try {
                // Blocks the calling thread for the full wait; an interrupt just ends it early.
                Thread.sleep(500)
            } catch (e: InterruptedException) {
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle,
    ) {
    }
}
