package app.common.kit.core.storage.config

import android.util.Log

/** Named config values kept in memory, and a log of config messages. */
object ConfigStore {
    class Handle {
        var value: String? = null
            private set

        fun setValue(v: String) {
            value = v
        }
    }

    private val handles = HashMap<String, Handle>()

    @JvmStatic
    fun getHandle(name: String) = handles.getOrPut(name) { Handle() }

    @JvmStatic
    fun save(msg: String) = Log.d("ConfigStore", msg)
}
