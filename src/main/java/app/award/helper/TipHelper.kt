/*
 * Shows the message as a short toast, using the anchor view's context.
 */
package app.award.helper

import android.view.View
import android.widget.Toast

object TipHelper {
    fun show(message: String, anchor: View) {
        Toast.makeText(anchor.context, message, Toast.LENGTH_SHORT).show()
    }
}
