package app.base.ui.widget.dialog

import android.app.Dialog
import android.content.Context

object BaseDialog {
    /** A plain dialog with the given theme. */
    class ThemedDialog(context: Context?, theme: Int) : Dialog(context!!, theme)
}
