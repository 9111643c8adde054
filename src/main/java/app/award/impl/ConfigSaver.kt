/*
 * Stores true in the key-value store under a fixed key whenever accept runs, ignoring the entity
 * passed in, then logs a message ending with key.
 */
package app.award.impl

import app.repo.kv.KvEntity
import app.storage.kv2.KvStore

class ConfigSaver<T>(val presenter: PrecisionPresenter,
                     val key: String) : oo0o0oo0.oOo00O0.oOo00O0.o0ooo00O.oO0O0OOo<KvEntity?> {
    override fun accept(t: KvEntity?) {
        KvStore.getInstance().mmkv
            .encode(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 40), true)
        presenter.log().log(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 121) + key)
    }
}
