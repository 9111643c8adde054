/*
 * Turns a ToggleController on or off when a button is clicked, and writes a string to a
 * ConfigStore copy before each change.
 */
package app.lockscreen.ui

import android.view.View
import android.widget.ImageView
import app.coroutine.work.ConfigStore
import app.lockscreen.ui.toggle.ToggleController

internal class ToggleClickListener(
    private val controller: ToggleController,
    private val button: ImageView
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // On activation, one value is stored, the controller is given the button with the fixed
        // arguments 2 and 0, and the button is disabled so it cannot fire again. Nothing in this
        // class enables it again.
        if (!controller.isActive) {
            val store = ConfigStore.createPrimaryCopy()
            // Undo the XOR chain over the encoded bytes
            val bs = byteArrayOf()
            // The loop runs from the end so that each byte is combined with a predecessor that has
            // not yet changed, so it must stay in this order.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 212).toByte()
            store.put(String(bs, Charsets.UTF_8))
            controller.activate(button, 2, 0)
            button.isEnabled = false
        } else {
            // On deactivation, a different value is stored and the controller is turned off,
            // without changing whether the button is enabled.
            val store = ConfigStore.createPrimaryCopy()
            // Undo the XOR chain over the encoded bytes
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 162).toByte()
            store.put(String(bs, Charsets.UTF_8))
            controller.deactivate()
        }
    }

}
