package app.ads.sdk.ui.view

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.share.keys.ShareIntentBuilder

/** Shows an ad page over the screen from any context: the page goes to the transparent host, as the flow pages do. */
class AdDialog(val context: Context, val fragment: Fragment) {
    var arguments: Bundle? = null
    var style: DialogStyle = DialogStyle.DEFAULT
        private set

    fun setStyle(style: DialogStyle) {
        this.style = style
    }

    fun show() {
        ShareIntentBuilder(context, fragment).apply {
            extras = arguments
            enabled = true
        }.startShare()
    }
}
