/*
 * Lazily creates one shared holder of the default MMKV instance, reached through instance.
 */
package app.storage4

import com.tencent.mmkv.MMKV

class PrefsStore {

    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        val instance by lazy {
            PrefsStore()
        }
    }
}
