/*
 * Checks that the shared PlaybackFragmentHost passes createFragment and requestAccess on to
 * whatever FragmentProvider is in its value, and that with none set it answers false and returns a
 * null fragment.
 */
package app.media.player

import androidx.fragment.app.Fragment
import app.media.model.ResultCallback2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlaybackFragmentHostTest {
    @Test
    fun hostAnswersNoWithoutAProviderAndForwardsToTheOneSet() {
        val host = PlaybackFragmentHost.instance
        var answer: Boolean? = null
        // The instance is shared between tests, so it is cleared here and again at the end to
        // leave no provider behind.
        host.value = null
        host.requestAccess { answer = it }
        assertEquals(false, answer)
        assertNull(host.createFragment(0, "feed"))

        val video = Fragment()
        host.value = object : FragmentProvider {
            // Returns a fragment only for index 1, so index 2 checks that a null from the provider
            // comes back unchanged.
            override fun createFragment(index: Int, name: String) = if (index == 1) video else null
            override fun requestAccess(callback: ResultCallback2<Boolean?>) = callback.accept(true)
        }
        host.requestAccess { answer = it }
        assertEquals(true, answer)
        assertSame(video, host.createFragment(1, "feed"))
        assertNull(host.createFragment(2, "feed"))
        host.value = null
    }
}
