/*
 * Holds one lazily created, process-wide wrapper around the default MMKV instance, reached only
 * through getInstance.
 */
package app.bravara.storage

import com.tencent.mmkv.MMKV

class MmkvStore private constructor() {

    val kv: MMKV = MMKV.defaultMMKV()

    companion object {
        private val store: MmkvStore by lazy { MmkvStore() }
        fun getInstance(): MmkvStore = store
    }
}
