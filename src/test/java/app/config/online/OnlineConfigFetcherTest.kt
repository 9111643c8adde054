package app.config.online

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class OnlineConfigFetcherTest {

    @Test
    fun fetchWaitsForTheConfigAnswersSyncThenGoesOnToTheSessionLog() = runBlocking {
        // The ref holds the config answer's sync job, as ResponseMapper leaves it; here a job the test completes.
        val sync = Job()
        val handler = SessionCheckHandler(Ref.ObjectRef<Any?>().apply { element = sync })
        val fetch = GlobalScope.async(Dispatchers.IO) { OnlineConfigFetcher.fetch(handler) }

        delay(300)
        assertTrue(fetch.isActive) // still waiting for the sync

        sync.complete()
        // Then it reads the synced status and asks SessionManager for its log, which stops on its hidden host.
        val stop = withTimeout(5_000) { runCatching { fetch.await() }.exceptionOrNull() }
        assertTrue(stop is LinkageError)
        assertTrue(generateSequence(stop) { it.cause }.any { t ->
            t.stackTrace.any { it.className.startsWith(OnlineConfigFetcher::class.java.name) }
        })
    }
}
