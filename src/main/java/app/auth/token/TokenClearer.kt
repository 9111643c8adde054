/*
 * Persists each fetched ReportStats to the key-value database under a decoded key, then publishes
 * it through TokenStore.saveToken.
 */
package app.auth.token

import app.common.lib.base.repo.kv.KvDatabase
import app.config.online.ReportStats
import app.text.cipher.impl.core.StringDecoder

object TokenClearer : (ReportStats) -> Unit {
    override fun invoke(it: ReportStats) {
        val sharedPreferences = KvDatabase.kvDao()
        val key = StringDecoder.decode(byteArrayOf(), 107)
        sharedPreferences.put(key, it)
        TokenStore.saveToken(it)
    }
}
