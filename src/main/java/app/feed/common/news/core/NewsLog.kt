/*
 * Writes a feed message to the Android debug log under the caller's tag.
 */
package app.feed.common.news.core

import android.util.Log

object NewsLog {
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
