/*
 * Shows a short toast with the given text, using the app component's context.
 */
package app.common.toast

import android.widget.Toast
import app.core.di.AppComponentHolder

object ToastUtil {
    fun showToast(msg: String) {
        Toast.makeText(AppComponentHolder.baseAppComponent.context(), msg, Toast.LENGTH_SHORT).show()
    }
}
