// Stand-in for the ad SDK's ad dialog parameters (sdk.ad.base.ui.dialog.ad.AdDialogParams).
package sdk.ad.base.ui.dialog.ad

class AdDialogParams(val adName: String, val fullScreen: Boolean, val autoClose: Boolean, val muted: Boolean) {
    var source: String? = null
    var scene: String? = null
}
