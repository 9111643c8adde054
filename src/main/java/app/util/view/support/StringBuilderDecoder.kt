package app.util.view.support

import android.view.View

// Stand-in for a hidden-string helper (its hidden string is only a check message; no decoding): sets a view's visibility.
object StringBuilderDecoder {
    fun setVisibilityChecked(bytes: ByteArray, key: Int, view: View, visibility: Int) {
        view.visibility = visibility
    }
}
