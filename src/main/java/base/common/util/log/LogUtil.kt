package base.common.util.log

import android.util.Log

/** Debug log of the lottery pages. */
object LogUtil {
    fun d_lottery(msg: String) {
        Log.d("lottery", msg)
    }
}
