/*
 * When a popup closes, stores a value in ConfigStore and enables the anchor image again after a
 * short delay.
 */
package app.news.empty

import android.widget.ImageView
import android.widget.PopupWindow
import app.coroutine.work.ConfigStore

internal class PopupDismissListener(
    private val anchor: ImageView
) : PopupWindow.OnDismissListener {

    override fun onDismiss() {
        val store = ConfigStore.createPrimary()
        // Undo the XOR chain over the encoded bytes
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (199 xor bs[0].toInt()).toByte()
        store.put(String(bs, Charsets.UTF_8))
        // The anchor is enabled 200 ms later through its own message queue rather than at once, so
        // its enabled state stays unchanged during that gap.
        anchor.postDelayed(object : Runnable {
            override fun run() {
                anchor.isEnabled = true
            }
        }, 200L)
    }
}
