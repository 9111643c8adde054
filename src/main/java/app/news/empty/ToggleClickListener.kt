/*
 * Toggles the lockscreen presenter from a button: each click records a decoded string in a newly
 * created primary ConfigStore, then activates or deactivates the presenter depending on its
 * current state. The two branches differ only in their XOR seed and the presenter call.
 */
package app.news.empty

import android.view.View
import android.widget.ImageView
import app.coroutine.work.ConfigStore
import app.news.lockscreen.ui.LockscreenPresenter

class ToggleClickListener(
    private val presenter: LockscreenPresenter,
    private val button: ImageView
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!presenter.isActive()) {
            val store = ConfigStore.createPrimary()
            val bytes = byteArrayOf()
            // Reverse the chained XOR encoding in place.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 246).toByte()
            store.record(String(bytes, oO0oooOo.oooooOo0.oOo00O0.oOo00O0))
            presenter.activate(button, 2, 0)
            // After activation the button is disabled, and this listener never re-enables it, so
            // repeated taps cannot activate again.
            button.isEnabled = false
        } else {
            val store = ConfigStore.createPrimary()
            val bytes = byteArrayOf()
            // Reverse the chained XOR encoding in place.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 213).toByte()
            store.record(String(bytes, oO0oooOo.oooooOo0.oOo00O0.oOo00O0))
            presenter.deactivate()
        }
    }
}
