/*
 * Writes debug lines to the Android log under the fixed tag ConfigStore.
 */
package app.core.common.base.util

import android.util.Log

object LogUtil {
    object ConfigStore {
        fun log(msg: String) { Log.d("ConfigStore", msg) }
    }
}
