package sdk.ad.base.util

import android.util.Log

object LogUtil {
    @JvmStatic
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }
}
