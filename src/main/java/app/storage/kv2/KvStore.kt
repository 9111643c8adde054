package app.storage.kv2

import com.tencent.mmkv.MMKV

class KvStore private constructor() {
    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        val storeLazy = lazy { KvStore() }

        fun getInstance() = storeLazy.value
    }
}
