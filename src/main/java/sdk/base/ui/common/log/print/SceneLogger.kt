package sdk.base.ui.common.log.print

import android.util.Log

object SceneLogger {
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
