/*
 * Checks that CrashHandler.buildDeviceInfo returns text containing the device model from
 * Robolectric's Build values and the string "1.0".
 */
package app.crash

import android.os.Build
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CrashHandlerTest {
    @Test
    fun crashReportRecordsTheDevice() {
        val info = CrashHandler.buildDeviceInfo()
        assertTrue(info.contains(Build.MODEL))
        assertTrue(info.contains("1.0"))
    }
}
