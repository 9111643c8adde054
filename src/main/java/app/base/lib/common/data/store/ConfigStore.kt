package app.base.lib.common.data.store

import android.util.Log

/** Named logs: each handle writes its lines to the log under its name. */
object ConfigStore {
    class Handle(private val name: String) {
        fun write(msg: String) = Log.i(name, msg)

        fun append(msg: String) = Log.d(name, msg)
    }

    @JvmStatic
    fun open(name: String) = Handle(name)
}
