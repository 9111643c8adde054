/*
 * Shows a short toast with the given text; callable from Java as a static method.
 */
package app.ui.kit.common.view.message

import android.content.Context
import android.widget.Toast

/** Short messages to the user. */
object MessageHelper {
    @JvmStatic
    fun show(context: Context, text: CharSequence) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
