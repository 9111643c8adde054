/*
 * Waits three seconds, then runs the observer's resume task on the caller's context and the
 * owner's background init on the IO dispatcher. Finally it logs the time both took in
 * milliseconds.
 */
package app.base3

import app.core.base.common.log.impl.Logger
import app.text.obfuscation.codec.impl.TextDecoder
import codec.strings.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class StartupTimingJob(
    private val owner: RequestParams,
    private val initializer: AppLifecycleObserver,
) {

    suspend fun run() {
        kotlinx.coroutines.delay(3000L)
        val tag = TextDecoder.decode(byteArrayOf(), 239)
        // 记录开始时间
        val startTime = System.currentTimeMillis()
        initializer.onResumeTask.run()

        // 在 IO 线程执行初始化，异常只记录日志
        withContext(Dispatchers.IO) {
            try {
                // Errors are caught inside the IO block, so a failed init is logged and the timing
                // line is still written.
                owner.runBackgroundInit()
            } catch (e: Exception) {
                Logger.error(e, TextDecoder.decode(byteArrayOf(), 203))
            }
        }


        val endTime = System.currentTimeMillis()
        // Example: if startTime is 1000 and endTime is 1250, the logged duration is 250.
        val duration = endTime - startTime
        Logger.tag(StringDecoder.decode(byteArrayOf(), 84)).
        info("[" + tag + TextDecoder.decode(byteArrayOf(), 95) + duration + StringDecoder.decode(byteArrayOf(), 34))
    }
}
