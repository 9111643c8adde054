package app.bravara.storage

import com.tencent.mmkv.MMKV

class MmkvStore private constructor() {

    val kv: MMKV = MMKV.defaultMMKV()

    companion object {
        private val instance: MmkvStore by lazy { MmkvStore() }
        fun getInstance(): MmkvStore = instance
    }
}
