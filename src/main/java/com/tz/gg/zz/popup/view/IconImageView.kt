/*
 * Image view that, when constructed, either shows this app's own launcher icon or hides itself,
 * depending on a value looked up in the session store. The icon comes from the package manager,
 * and if loading it fails the view stays visible with no image set.
 */
package com.tz.gg.zz.popup.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import app.config.online.SessionManager
import app.guard.text.codec.core.TextDecoder
import com.google.android.material.imageview.ShapeableImageView
import guard.strings.StringDecoder

class IconImageView(context: Context, attributeSet: AttributeSet?) : ShapeableImageView(context, attributeSet, 0) {

    init {
        // Both the lookup key and the value it is compared with are decoded strings, and a missing
        // result counts as a match, so the view is visible by default.
        val orderSn = SessionManager.lookup(TextDecoder.decode(byteArrayOf(), 185))

        // Show the app icon only when the stored value is empty or equals the expected one
        if (orderSn.isNullOrEmpty() || orderSn == StringDecoder.decode(byteArrayOf(), 194)) {
            visibility = VISIBLE
            getAppIcon()?.let { appIcon ->
                setImageDrawable(appIcon)
            }
        } else {
            visibility = GONE
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun getAppIcon(): Drawable? {
        try {
            val packageManager = context.packageManager
            // Flags 0 ask for the basic ApplicationInfo of this app's own package; any exception
            // is printed and turned into null, which the caller skips.
            val applicationInfo = packageManager.getApplicationInfo(context.packageName, 0)
            return applicationInfo.loadIcon(packageManager)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

}
