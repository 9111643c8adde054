/*
 * Hands out the default MMKV instance as a store property that Java can reach statically.
 */
package app.base.common.kit.storage.prefs

import com.tencent.mmkv.MMKV

object Closeables {
    @JvmStatic
    val store: MMKV get() = MMKV.defaultMMKV()
}
