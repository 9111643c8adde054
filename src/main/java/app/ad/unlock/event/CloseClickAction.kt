/*
 * Handles a tap on the popup's close view by reporting AdStatus.CLOSE to the fragment's status
 * callback and then finishing its host activity.
 */
package app.ad.unlock.event

import android.view.View
import com.vellafen.api.biz.ad.entity.ad.AdStatus

internal class CloseClickAction(
    private val fragment: UnlockRedPackFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.statusCallback.accept(AdStatus.CLOSE)
        UnlockRedPackFragment.finishHost(fragment)
    }
}
