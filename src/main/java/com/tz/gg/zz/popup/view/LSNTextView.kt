/*
 * Text view that, when created, shows the proxy region and enabled state as "region-1" or
 * "region-0".
 */
package com.tz.gg.zz.popup.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.ads.config.remote.AppProxy
import guard.strings.StringDecoder

class LSNTextView(context: Context, attributeSet: AttributeSet?) :
    AppCompatTextView(context, attributeSet, 0) {

    init {
        text = "${AppProxy.region}-${if (AppProxy.isEnabled()) 1 else 0}"
        // Color.parseColor throws IllegalArgumentException for an unparseable string, which would
        // fail the view's construction.
        setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 48)))
    }
}
