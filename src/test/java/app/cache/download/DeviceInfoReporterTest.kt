/*
 * Runs a two-step interceptor chain with DeviceInfoReporter first and a recording interceptor
 * second. It checks that signing fails with IllegalArgumentException, that the second step is
 * never reached, and that the request tag stays empty.
 */
package app.cache.download

import app.net.options.RequestOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceInfoReporterTest {

    @Test
    fun signingStopsAtTheHiddenKeyBeforeTheRequestGoesOn() {
        var reached = false
        val next = object : Interceptor2 {
            override fun intercept(chain: Interceptor2.Chain) {
                reached = true
            }
        }
        val request = RequestOptions()
        // Index 0 starts the chain at DeviceInfoReporter; next only runs if that step calls
        // proceed.
        val chain = Interceptor2.Chain(listOf(DeviceInfoReporter(), next), 0, request)

        // the payload key and the cipher names are hidden strings (empty in this copy)
        val failure = runCatching { chain.proceed(request) }.exceptionOrNull()

        assertTrue(failure is IllegalArgumentException)
        assertEquals(false, reached)
        assertEquals("", request.tag)
    }
}
