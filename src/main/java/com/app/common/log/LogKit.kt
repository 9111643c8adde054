/*
 * Writes one debug line to Android's Log under the given tag.
 */
package com.app.common.log

import android.util.Log

object LogKit {
    @JvmStatic
    fun dpf(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
