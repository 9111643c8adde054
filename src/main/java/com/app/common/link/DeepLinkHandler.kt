package com.app.common.link

import android.app.Activity
import android.content.Intent

/** Opens the deep link that started [Activity] with the activity that handles its data. */
class DeepLinkHandler {
    fun handle(activity: Activity) {
        val data = activity.intent?.data ?: return
        val intent = Intent(Intent.ACTION_VIEW, data).setPackage(activity.packageName)
        if (intent.resolveActivity(activity.packageManager) != null) activity.startActivity(intent)
    }

    companion object {
        val instance by lazy { DeepLinkHandler() }
    }
}
