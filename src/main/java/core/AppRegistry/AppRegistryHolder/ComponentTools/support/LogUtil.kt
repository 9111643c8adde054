/*
 * Writes debug messages to Android's log under the fixed tag ConfigStore.
 */
package core.AppRegistry.AppRegistryHolder.ComponentTools.support

import android.util.Log

object LogUtil {
    object ConfigStore {
        fun print(msg: String) {
            Log.d("ConfigStore", msg)
        }
    }
}
