/*
 * On a click, the listener sets result -2 on the dialog and then dismisses it, allowing state
 * loss.
 */
package app.award.dialog

import android.view.View

/**
 * 点击关闭弹窗
 */
class DismissClickListener(val dialog: GiftBigDialog) : View.OnClickListener {

    override fun onClick(v: View?) {

        dialog.setResult(-2)
        dialog.dismissAllowingStateLoss()
    }
}
