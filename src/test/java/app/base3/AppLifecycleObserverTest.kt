/*
 * Puts an xlog file and a text file in the app's files folder and runs the observer's log dumper.
 * It then checks that only the xlog file is copied into the logs folder of the external cache.
 */
package app.base3

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppLifecycleObserverTest {

    @Test
    fun logDumpCopiesTheXlogFilesIntoTheCacheLogsFolder() {
        val context = RuntimeEnvironment.getApplication()
        File(context.filesDir, "app_20261216.xlog").writeText("log lines")
        File(context.filesDir, "notes.txt").writeText("other")

        AppLifecycleObserver().logDumper.run()

        // The folder names under the two roots are hidden strings (empty in this copy).
        val dumped = File(File(context.externalCacheDir, "logs"), "app_20261216.xlog")
        // The dumper can return before the copy is written, so the test polls for up to five
        // seconds. It then waits 100 ms more so the file's content is complete.
        val deadline = System.currentTimeMillis() + 5000
        while (!dumped.exists() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        Thread.sleep(100)
        assertEquals("log lines", dumped.readText())
        assertFalse(File(File(context.externalCacheDir, "logs"), "notes.txt").exists())
    }
}
