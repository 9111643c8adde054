/*
 * Checks the text typed into a password dialog when its button is clicked. It reads the input,
 * dismisses the dialog and clears the field. It then builds the expected password from a fixed
 * prefix, the current date in a decoded pattern and one suffix byte. On a match it stores true
 * under presenter.prefKey and shows the fragment. A mismatch has no effect.
 */
package app.console.ui

import android.content.DialogInterface
import android.widget.EditText
import common.strings.StringDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DialogConfirmListener(
    private val presenter: PasswordPrompt,
    private val inputField: EditText
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        val input = inputField.text.toString()
        di.dismiss()
        inputField.setText("")
        // The date part is formatted at click time, so the expected password changes with the
        // date.
        val datePart = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 21), Locale.getDefault()).format(Date())
        // Prefix and suffix of the expected password are stored XOR-chained.
        val prefixBytes = byteArrayOf()
        for (index in 8 downTo 1) {
            prefixBytes[index] = (prefixBytes[index].toInt() xor prefixBytes[index - 1].toInt()).toByte()
        }
        prefixBytes[0] = (233 xor prefixBytes[0].toInt()).toByte()
        val suffixBytes = byteArrayOf(101)
        suffixBytes[0] = (83 xor suffixBytes[0].toInt()).toByte()
        val expectedPassword = String(prefixBytes, Charsets.UTF_8) + datePart + String(suffixBytes, Charsets.UTF_8)

        if (input == expectedPassword) {
            presenter.kv.encode(presenter.prefKey, true)
            presenter.showFragment()
        }
    }
}
