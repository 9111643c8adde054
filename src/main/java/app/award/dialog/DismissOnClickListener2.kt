/*
 * On click, sets result -2 on the gold reward dialog, then dismisses it.
 */
package app.award.dialog

import android.view.View

class DismissOnClickListener2(val dialog: GoldRewardFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.setResult(-2)
        dialog.dismissAllowingStateLoss()
    }
}
