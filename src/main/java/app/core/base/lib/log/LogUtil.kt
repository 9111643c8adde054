package app.core.base.lib.log

import android.util.Log

object LogUtil {
    object ConfigStore {
        @JvmStatic
        fun log(msg: String) {
            Log.d("ConfigStore", msg)
        }
    }
}
