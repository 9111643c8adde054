package util.ui.view.ext

import android.widget.TextView

/** Sets the text colour when one is given (0 keeps the layout's colour). */
fun TextView.applyColor(color: Int) {
    if (color != 0) setTextColor(color)
}
