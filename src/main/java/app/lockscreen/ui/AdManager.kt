package app.lockscreen.ui

import android.content.DialogInterface

/** "Close news" confirmed: leaves the lock screen page. */
class AdManager(private val fragment: ConsoleFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.activity?.finish()
    }
}
