/*
 * Binds the close-news item of a popup. It sets the item's label and, on tap, reports an event
 * through a fresh ConfigStore copy, dismisses the popup via its holder, and then opens a
 * confirmation AlertDialog. The positive button is handled by an AdManager built around the
 * fragment, and the negative one by NoOpClickListener.
 */
package app.lockscreen.ui

import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.ads.errors.FeedStyles
import app.ads.errors.FeedViewIds
import app.coroutine.work.ConfigStore
import app.lockscreen.ui.popup.BinderHolder
import app.util.text.TextDecoder
import support.text.StringDecoder

class NewsCloseDialogBinder(
    private val fragment: ConsoleFragment
) : BinderHolder.ViewBinder {
    override fun bindView(view: View, viewHolder: BinderHolder) {
        // The non-null assertion throws if the bound view has no item with this id.
        val newsDismiss = view.findViewById<TextView>(FeedViewIds.pw_item_close_news)
        newsDismiss!!.text = StringDecoder.decode(byteArrayOf(), 90)
        newsDismiss.setOnClickListener {
            // A new primary copy is created on every tap rather than kept in a field.
            val store = ConfigStore.createPrimaryCopy()
            // Chained-XOR decoding of an inline encoded string
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (58 xor bytes[0].toInt()).toByte()
            store.report(String(bytes, Charsets.UTF_8))
            // The popup is dismissed before the dialog is built, so the two are never shown
            // together.
            viewHolder.dismiss()
            val title = StringDecoder.decode(byteArrayOf(), 246)
            val message = TextDecoder.decode(byteArrayOf(), 158)
            val positiveMessage = StringDecoder.decode(byteArrayOf(), 121)
            val negativeMessage = TextDecoder.decode(byteArrayOf(), 115)
            // Uses the fragment's context, so requireContext throws if the fragment is detached
            // when the tap arrives.
            val builder = AlertDialog.Builder(
                fragment.requireContext(),
                FeedStyles.Theme_AppCompat_Light_Dialog_Alert
            )
            builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(
                    positiveMessage, AdManager(fragment)
                )
                .setNegativeButton(negativeMessage, NoOpClickListener)
            val dialog = builder.create()
            dialog.show()
            // getButton only returns the buttons once the dialog has been shown, which is why the
            // colouring comes after show().
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(Color.BLACK)
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                .setTextColor(Color.BLACK)
        }
    }
}
