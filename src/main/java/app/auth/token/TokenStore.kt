/*
 * Holds the current ReportStats in a MutableValue that starts at EMPTY. saveToken replaces it and
 * records the result of matchesReportCtr as a boolean in KvStore, locked together with getToken on
 * the TokenStore object. refreshToken reads a key-value row, substituting an empty KvEntity when
 * needed, and hands it to TokenFetcher.
 */
package app.auth.token

import app.common.lib.base.repo.kv.KvDatabase
import app.repo.kv.KvEntity
import app.common.lib.base.repo.kv.KvStore
import app.config.online.ReportStats
import app.text.cipher.impl.core.StringDecoder
import oo0o0oo0.oOo00O0.oOo00O0.oOO00ooO.ooOooo0o
import oo0o0oo0.oOo00O0.oOo00O0.oooO0oo0.*
import support.text.StringCodec
import support.value.MutableValue

object TokenStore {
    val EMPTY = ReportStats()
    val tokenHolderRef = MutableValue(EMPTY)
    /**
     * Same instance as tokenHolderRef, not a copy.
     */
    val tokenHolder = tokenHolderRef

    init {
        // Decoded once at load time; the results are not kept.
        StringCodec.decode(byteArrayOf(), 28)
        StringDecoder.decode(byteArrayOf(), 239)
    }

    @Synchronized
    fun saveToken(reportStats: ReportStats) {
        tokenHolderRef.set(reportStats.also {
            KvStore.putBoolean(StringCodec.decode(byteArrayOf(), 197), it.matchesReportCtr())
        })
    }

    @Synchronized
    fun getToken(): ReportStats {
        return tokenHolderRef.get() ?: EMPTY
    }

    fun refreshToken() {
        KvDatabase.kvDao().get(StringDecoder.decode(byteArrayOf(), 58)).oooO0oo0(KvEntity("")).oo0oo0()
            .oO0oo0o0(oo0o0oo0.oOo00O0.oOo00O0.oOo00O0.oooOOooO.oooO0oo0.oOo00O0())
            .ooOooo0o(onNext = TokenFetcher)
    }
}
