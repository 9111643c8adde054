/*
 * Lazily creates one shared wrapper around the default MMKV instance on the first getInstance
 * call.
 */
package app.cleanup.storage

import com.tencent.mmkv.MMKV

/**
 * MMKV 单例底座
 */
class MmkvStore private constructor() {
    val kv: MMKV = MMKV.defaultMMKV()

    companion object {
        private val lazyInstance = lazy { MmkvStore() }
        fun getInstance(): MmkvStore = lazyInstance.value
    }


}
