/*
 * Builds a router request from a node's subtitle, title and optional summary, resolves it to a
 * dialog fragment and shows it. When that dialog emits a result, it opens an ad dialog, but only
 * if the activity is still resumed. If navigation does not yield a BaseDialogFragment, it logs a
 * debug message and returns without showing anything. Each ad dialog's result is handed to
 * LogConsumer.
 */
package app.fragment.launch

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.base.common.core.dialog.BaseDialogFragment
import ads.dialog.AdDialogFragment
import app.crash.LogUtils
import app.framework.arch.navigation.router.AppRouter
import app.ads.errors.BaseNode
import app.security.text.codec.ByteStringDecoder
import lib.strings.StringDecoder
import io.reactivex.rxjava3.kotlin.subscribeBy

object FragmentLauncher {
    /**
     * Runs once, on first access to the object; the decoded value is discarded.
     */
    init {
        ByteStringDecoder.decode(byteArrayOf(), 44)
    }

    fun launch(activity: FragmentActivity, node: BaseNode) {
        val postcard = AppRouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 209))
            .withString(ByteStringDecoder.decode(byteArrayOf(), 60), node.subtitle)
            .withString(ByteStringDecoder.decode(byteArrayOf(), 9), node.title.toString())
            .apply {
                // The summary extra is added only when non-empty, so an empty summary leaves that
                // key off the request rather than setting it to an empty string.
                if (node.summary.isNotEmpty()) {
                    withString(ByteStringDecoder.decode(byteArrayOf(), 244), node.summary)
                }
            }
        // A null or non-dialog navigation result ends the launch here, after a debug log.
        val fragment = postcard.navigation() as? BaseDialogFragment ?: run {
            val tag = StringDecoder.decode(byteArrayOf(), 170)
            // Decodes an XOR-chained byte string.
            val bytes = byteArrayOf()
            for (i in 42 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (176 xor bytes[0].toInt()).toByte()
            LogUtils.logDebug(tag, String(bytes, Charsets.UTF_8))
            return
        }

        // The dialog is shown under its own existing tag.
        fragment.showForResult(activity.supportFragmentManager, fragment.tag).subscribeBy {
            // The result can arrive after the activity has changed state; these checks skip the ad
            // dialog unless the activity is alive, not finishing and resumed, so no fragment
            // transaction runs on a stopped activity.
            if (activity.isDestroyed || activity.isFinishing) return@subscribeBy
            if (activity.lifecycle.currentState != Lifecycle.State.RESUMED) return@subscribeBy
            // Decodes an XOR-chained byte string.
            val bytes = byteArrayOf()
            for (i in 8 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (109 xor bytes[0].toInt()).toByte()
            val args = String(bytes, Charsets.UTF_8)
            // The ad dialog's fragment tag is a decoded prefix followed by args, so it is distinct
            // from the args value itself.
            val argg = StringDecoder.decode(byteArrayOf(), 193) + args
            // Args takes the decoded string plus three flags, and LogConsumer receives the ad
            // result; the returned stream is subscribed with no handlers of its own.
            AdDialogFragment.getArgs(
                AdDialogFragment.Args(
                    args, true, false, false
                ), LogConsumer
            ).showForResult(
                activity.supportFragmentManager, argg
            ).subscribe()
        }
    }
}
