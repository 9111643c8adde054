/*
 * Checks two providers: a validated provider built from a host and a token source hands back a
 * media controller, while a configured provider whose factory returns null makes get throw
 * NullPointerException.
 */
package app.ads.errors

import org.junit.Assert.assertTrue
import org.junit.Test

class GraphProvidersTest {

    @Test
    fun validatedProviderHandsOutTheLoggingControllerAndConfiguredOneRefusesNull() {
        @Suppress("UNCHECKED_CAST")
        val tokens = TokenProvider { "feed" } as ooOOO.oOo00O0.oOo00O0<LogTree>
        val controller = ValidatedTokenProvider(CleanHost(), tokens).get()
        assertTrue(controller is ApiContract.MediaController)

        val configured = ConfiguredProvider(CleanPresenter()) { null }
        val failure = runCatching { configured.get() }.exceptionOrNull()
        assertTrue(failure is NullPointerException)
    }
}
