/*
 * Handles a click on the scene's skip button. It reports a result to the fragment's callback once,
 * then clears it. It then broadcasts the view model's request parameters through EventDispatcher,
 * with one extra entry added.
 */
package app.scene.finger

import android.view.View
import app.ads.config.remote.EventDispatcher
import util.text.StringDecoder

class ActionClickListener(private val fragment: SceneFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (fragment.resultCallback != null) {
            // The callback gets true and 2, then is set to null, so a second click reports
            // nothing.
            fragment.resultCallback!!.onResult(fragment, true, 2)
            fragment.resultCallback = null
        }

        // toMutableMap makes a copy, so the added entry never changes the view model's own map.
        val args = fragment.viewModel.requestParams.toMutableMap()
        args[StringDecoder.decode(byteArrayOf(), 131)] =
            StringDecoder.decode(byteArrayOf(), 129)

        // 逐字节还原异或掩码
        val bytes = byteArrayOf()
        for (index in 16 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (181 xor bytes[0].toInt()).toByte()
        EventDispatcher.broadcast(String(bytes, Charsets.UTF_8), args)
    }
}
