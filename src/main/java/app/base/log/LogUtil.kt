package app.base.log

import android.util.Log

object LogUtil {
    /** A logger writing under one tag. */
    class Logger(private val tag: String) {
        fun info(msg: String) = Log.i(tag, msg)
        fun debug(msg: String) = Log.d(tag, msg)
    }

    @JvmStatic
    fun getLogger(tag: String) = Logger(tag)

    /** Named config values kept in memory, and a log. */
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
        fun log(msg: String) = Log.d("ConfigStore", msg)
    }
}
