package app.framework.ui.common.res.style

import androidx.fragment.app.DialogFragment

/** Style and theme of the app's plain dialogs: no title, the host's theme. */
object DialogStyles {
    fun dialogStyle(): Int = DialogFragment.STYLE_NO_TITLE

    fun dialogTheme(): Int = 0
}
