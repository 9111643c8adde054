/*
 * Checks a shared countdown each time it runs: it logs the remaining count and resumes the waiting
 * coroutine with true once that count is zero or below.
 */
package app.splash.ad

import app.network.connectivity.PermissionRequester
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import secure.strings.TextDecoder

class PendingCountRunnable(
    val remaining: AtomicInteger,
    val continuation: Continuation<Boolean>
) : Runnable {
    override fun run() {
        val logger = PermissionRequester.newRequestFragment()
        logger.log(TextDecoder.decode(byteArrayOf(), 167) + remaining.get())
        // The resume is unguarded, and a continuation may be resumed only once, so this must stop
        // running after it first sees zero.
        if (remaining.get() <= 0) {
            continuation.resumeWith(Result.success<Boolean>(true))
        }
    }
}
