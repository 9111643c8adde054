/*
 * Keeps one integer in the default MMKV instance under a key decoded on every access, shared
 * through a lazily created single instance.
 */
package app.store.mmkv

import com.tencent.mmkv.MMKV

class MmkvStore {
    private val store: MMKV = MMKV.defaultMMKV()

    fun readInt(): Int {
        // Returns 0 when nothing has been stored yet.
        return store.decodeInt(block(), 0)
    }

    fun writeInt(status: Int) {
        store.encode(block(), status)
    }

    // The key is kept XOR-chained and decoded on every access
    private fun block(): String {
        val bytes = byteArrayOf()
        for (i in 8 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 113).toByte()
        return String(bytes, Charsets.UTF_8)
    }

    companion object {
        /**
         * lazy is synchronized by default, so concurrent first calls get the same store.
         */
        private val lazyStore = lazy { MmkvStore() }
        val instance: MmkvStore
            get() = lazyStore.value
    }
}
