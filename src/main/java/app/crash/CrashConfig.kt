package app.crash

import com.tencent.mmkv.MMKV

/** Settings of the feedback pages, read from the default MMKV (empty when unset). */
class CrashConfig private constructor() {

    fun getString(key: String): String = MMKV.defaultMMKV().decodeString(key, "") ?: ""

    companion object {
        val instance: CrashConfig by lazy { CrashConfig() }
    }
}
