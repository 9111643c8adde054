/*
 * On click, reports CLOSE to the owner's status callback, then closes the owner's host.
 */
package app.ad.unlock.ui

import android.view.View
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class CloseButtonListener(val owner: UnlockFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        owner.statusCallback.accept(AdStatus.CLOSE)
        UnlockFragment.closeHost(owner)
    }
}
