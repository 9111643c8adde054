package ad.report.log

import android.view.View
import android.view.ViewGroup
import app.ad.callback.AdEventCallback
import app.ad.core.base.model.entity.AdViewCache
import app.media.model.AttachCallback
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.nat.NativeData

/** The view's size in pixels, as the loader lays it out (columns wide, rows high). */
var AdViewCache.displayWidth: Int
    get() = columnCount
    set(value) { columnCount = value }

var AdViewCache.displayHeight: Int
    get() = rowIndex
    set(value) { rowIndex = value }

/** Hands the attached ad views to the SDK's native data, which takes their clicks. */
var AdViewCache.platformInfo: AttachCallback<ViewGroup, List<View>>?
    get() = childViewsByGroup
    set(value) { childViewsByGroup = value }

var AdViewCache.eventCallback: View.OnClickListener?
    get() = clickListener
    set(value) { clickListener = value }

class NativeAdPlatformInfo(private val data: NativeData) : AttachCallback<ViewGroup, List<View>> {
    override fun onAttached(group: ViewGroup, views: List<View>) = data.registerView(group, views)
}

/** Reports a click on the native ad's view to the ad's listener. */
class NativeAdEventCallback(private val listener: AdEventCallback?) : View.OnClickListener {
    override fun onClick(v: View) {
        listener?.notifyStatus(AdStatus.CLICK)
    }
}
