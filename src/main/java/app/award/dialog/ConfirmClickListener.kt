package app.award.dialog

import android.view.View

/** Takes the red packet: result 1, then closes. */
class ConfirmClickListener(val dialog: BaseBindingDialog<*>) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.setResult(1)
        dialog.dismissAllowingStateLoss()
    }
}
