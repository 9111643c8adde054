package app.support.text.codec

import android.view.View

// Stand-in for a hidden-string helper: the bytes are taken as text, unchanged (no decoding).
object StringBuilderDecoder {
    fun textBuilder(bytes: ByteArray, key: Int, view: View): StringBuilder = StringBuilder(String(bytes))

    fun applyClickable(bytes: ByteArray, key: Int, view: View, clickable: Boolean) {
        view.isClickable = clickable
    }
}
