/*
 * When the popup closes, reports an event through a fresh ConfigStore copy and re-enables the view
 * that opened it after a 200 ms delay.
 */
package app.lockscreen.ui

import android.widget.ImageView
import android.widget.PopupWindow
import app.coroutine.work.ConfigStore

class PopupDismissListener(
    private val triggerView: ImageView
) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        val store = ConfigStore.createPrimaryCopy()
        // Chained-XOR decoding of an inline encoded string
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (135 xor bytes[0].toInt()).toByte()
        store.report(String(bytes, Charsets.UTF_8))
        // If the trigger was disabled while the popup was open, it stays disabled for 200 ms after
        // dismissal, so taps in that window are ignored.
        triggerView.postDelayed(Runnable { triggerView.isEnabled = true }, 200L)
    }
}
