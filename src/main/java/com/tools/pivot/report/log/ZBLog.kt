/*
 * Writes the given game mode to the info log under the tag ZBLog.
 */
package com.tools.pivot.report.log

import android.util.Log
import com.mc.cpyr.lib_common.utils.Model

object ZBLog {
    fun logModel(model: Model) {
        Log.i("ZBLog", "model $model")
    }
}
