/*
 * Reacts to ad results for a LaunchActivity: each result is logged, then its status ordinal
 * selects an action. Ordinals 3, 4 and 7 broadcast a decoded event name with the activity's query
 * map built from options. Ordinal 3 also cancels and clears the activity's job, and 4 clears its
 * alive flag. Ordinals 6 and 7 finish the activity, and other ordinals only log.
 */
package app.coroutine.work

import app.media.model.ResultCallback2
import app.ad.core.loader2.base.result.AdResult
import app.crash.LogUtils
import app.kl.core.common.broadcast
import app.navigation.Options
import app.launch2.LaunchActivity
import text.codec.StringDecoder

internal class ThirdTabFragment<T>(
    @JvmField val activity: LaunchActivity, @JvmField val options: Options
) : ResultCallback2<AdResult<*>> {
    override fun accept(result: AdResult<*>) {
        LogUtils.logDebug(StringDecoder.decode(byteArrayOf(), 76), StringDecoder.decode(byteArrayOf(), 198) + result)
        // Branches on the enum ordinal, so reordering the status enum's constants changes which
        // branch runs.
        when (result.status.ordinal) {
            3 -> {
                // each byte is chained with the previous one, the first one with the key
                val bytes = byteArrayOf()
                for (i in 36 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (177 xor bytes[0].toInt()).toByte()
                report(String(bytes, Charsets.UTF_8))
                val launchActivity = activity
                launchActivity.job?.cancel()
                // Nulled after cancelling, so a later check of job finds nothing left to cancel.
                launchActivity.job = null
            }
            4 -> {
                val bytes = byteArrayOf()
                for (i in 37 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (66 xor bytes[0].toInt()).toByte()
                report(String(bytes, Charsets.UTF_8))
                activity.alive.set(false)
            }
            6 -> {
                activity.finish()
            }
            7 -> {
                val bytes = byteArrayOf()
                for (i in 36 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (190 xor bytes[0].toInt()).toByte()
                report(String(bytes, Charsets.UTF_8))
                activity.finish()
            }
        }
    }

    /**
     * Broadcasts the event name together with query parameters built by the activity from options.
     */
    private fun report(str: String) {
        broadcast(str, activity.buildQueryMap(options))
    }
}
