/*
 * Checks that passing a config answer to TokenClearer makes it the token TokenStore returns. It
 * also checks that its JSON form is saved in the key-value database with the current time.
 */
package app.auth.token

import app.config.online.ReportStats
import app.repo.kv.KvDatabase
import app.text.cipher.impl.core.StringDecoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TokenStoreTest {

    @Test
    fun activeConfigAnswerIsKeptAsTheTokenAndInTheKvDatabase() {
        val token = ReportStats()
        TokenClearer(token)

        assertSame(token, TokenStore.getToken())
        val saved = KvDatabase.kvDao().get(StringDecoder.decode(byteArrayOf(), 107)).blockingGet()
        assertEquals("{\"reportCtr\":false}", saved.text)
        // The five-second margin lets a slow run pass while still proving the record was written
        // during this test.
        assertTrue(System.currentTimeMillis() - saved.updatedAt < 5000)
    }
}
