/*
 * Hooks into activity lifecycle callbacks: each resume runs a config refresh task, and each
 * destroy that leaves the app out of the foreground runs a throttled log dump. The dump runs in a
 * coroutine and flushes the xlog appender. Then, holding VLog's write lock, it closes the appender
 * and copies filtered log files from internal files storage into a logs folder under external
 * cache, skipping copies already as new as their source. Afterwards it logs how long the dump
 * took; the other callbacks do nothing.
 */
package app.base3

import OO0OOO0.oOo00O0.OOO0O0
import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.ads.config.remote.AppProxy
import app.config.online.ConfigRefreshTask
import app.core.di.AppComponentHolder as ComponentHolder
import app.core.log.LexFileFilter
import app.core.log.VLog
import app.navigation2.ElapsedTimer
import app.strings.StringDecoder
import com.tencent.mars.xlog.Log
import java.io.File
import java.io.IOException
import kotlin.concurrent.withLock
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okio.BufferedSink
import okio.BufferedSource
import okio.buffer
import okio.sink
import okio.source
import util.text.TextDecoder

class AppLifecycleObserver : Application.ActivityLifecycleCallbacks {
    @JvmField
    val onResumeTask = ConfigRefreshTask()
    @JvmField
    val logDumper = LogDumper()

    override fun onActivityResumed(activity: Activity) {
        onResumeTask.run()
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Dumps only when the tracker reports no foreground, so a destroy while another activity
        // stays visible skips it.
        if (!AppProxy.getActivityTracker().isInForeground()) {
            logDumper.run()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    class LogDumper : Runnable {
        @JvmField
        internal val throttle = ElapsedTimer()

        override fun run() {
            // Trigger a log dump at most once per minute
            if (throttle.restartIfElapsed(60 * 1000L) != -1L) {
                // The work leaves the callback thread in GlobalScope, so it is not cancelled with
                // any activity.
                GlobalScope.launch(OOO0O0.oooOOooO) {
                    val tag = StringDecoder.decode(byteArrayOf(), 238)
                    val start = System.currentTimeMillis()

                    val context = ComponentHolder.baseAppComponent.appContext()
                    val rootDir = File(context.filesDir, "")
                    val dumpDir = File(File(context.externalCacheDir, "logs"), "")
                    if (!dumpDir.exists()) dumpDir.mkdirs()
                    // The mkdirs result is ignored, so this recheck catches a failed creation or a
                    // plain file at that path; the copy is skipped but the duration is still
                    // logged.
                    if (!dumpDir.exists() || !dumpDir.isDirectory) {
                        println("Dump xlog error. 'd' dir not found")
                    } else {
                        // Flush and dump
                        Log.appenderFlushSync(true)
                        // listFiles gives null when rootDir cannot be listed; null or empty skips
                        // the lock and copy entirely.
                        val logPaths = rootDir.listFiles(LexFileFilter)
                        if (logPaths != null && logPaths.isNotEmpty()) {
                            // The write lock keeps other VLog lock holders out while the appender
                            // is closed and files are read.
                            VLog.IMPL_LOCK.writeLock().withLock {
                                Log.appenderClose() // Close the appender before its files are copied
                                try {
                                    for (logPath in logPaths) {
                                        val dumpPath = File(dumpDir, logPath.name)
                                        // Example: a dump copy modified at 1000 and a source at
                                        // 900 is skipped, while a source at 1100 is copied over
                                        // it; equal times also skip.
                                        if (dumpPath.exists() && dumpPath.lastModified() >= logPath.lastModified()) {
                                            continue  // Only overwrite if the logPath is newer
                                        }
                                        try {
                                            var source: BufferedSource? = null
                                            var sink: BufferedSink? = null
                                            try {
                                                source = logPath.source().buffer()
                                                sink = dumpPath.sink().buffer()
                                                sink.writeAll(source)
                                                sink.flush()
                                            } finally {
                                                source?.close()
                                                sink?.close()
                                            }
                                        } catch (e: IOException) {
                                            e.printStackTrace()
                                        }
                                    }
                                } finally {
                                    // Runs the notifier, if set, whether or not copying threw,
                                    // while the write lock is still held.
                                    VLog.sharedPrefsDirtyNotifier?.run()
                                }
                            }
                        }
                    }

                    // The duration includes any wait for the write lock.
                    val duration = System.currentTimeMillis() - start
                    VLog.scoped(StringDecoder.decode(byteArrayOf(), 2)).info("[$tag${TextDecoder.decode(byteArrayOf(), 239)}$duration${StringDecoder.decode(byteArrayOf(), 12)}")
                }
            }
        }
    }
}
