/*
 * Wires up the close control of a card view. A click stores a value in ConfigStore, turns the
 * card's ToggleController off, and then shows an alert dialog. The positive button passes the
 * fragment to ExitDialogListener, and the negative button only closes the dialog.
 */
package app.news.empty

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.base.R
import app.coroutine.work.ConfigStore
import app.lockscreen.ui.toggle.ToggleController
import app.util.strings.StringCodec

internal class CardCloseBinder(
    private val owner: EmptyScreenFragment
) : ToggleController.Binder {

    override fun bind(view: View, controller: ToggleController) {
        view.findViewById<View>(R.id.pw_item_close_cardscreen).setOnClickListener(object : View.OnClickListener {
            override fun onClick(clicked: View?) {
                val store = ConfigStore.createPrimary()
                // Undo the XOR chain over the encoded bytes
                val bs = byteArrayOf()
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (146 xor bs[0].toInt()).toByte()
                store.put(String(bs, Charsets.UTF_8))
                // The controller is turned off before the dialog appears, so it stays off
                // whichever button the user picks.
                controller.deactivate()
                val fragment = owner
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                val builder = AlertDialog.Builder(
                    fragment.requireContext(),
                    R.style.Theme_AppCompat_Light_Dialog_Alert
                )
                builder.setTitle(
                    StringCodec.decode(byteArrayOf(), 238)
                )
                builder.setMessage(
                    StringCodec.decode(byteArrayOf(), 79)
                )
                builder.setPositiveButton(
                    oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 232),
                    ExitDialogListener(fragment)
                )
                builder.setNegativeButton(
                    StringCodec.decode(byteArrayOf(), 65),
                    NoOpDialogListener
                )
                builder.create().show()
            }
        })
    }
}
