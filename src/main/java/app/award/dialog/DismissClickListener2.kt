/*
 * On click, sets the dialog's result to -2, then dismisses it.
 */
package app.award.dialog

import android.view.View

class DismissClickListener2(val dialog: RedPacketFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.setResult(-2)
        dialog.dismissAllowingStateLoss()
    }
}
