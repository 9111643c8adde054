/*
 * Decides whether the app may read a storage tree and, if not, routes to an access request screen.
 * requestStorageAccess first honours a stored preference flag once AppProxy is ready, then checks
 * persisted Uri read grants, and navigates through ARouter only when both fail. The callback runs
 * synchronously on every path, and false means the request screen was opened, not that access was
 * refused.
 */
package app.storage.access

import android.content.Context
import android.os.Build
import app.ads.config.remote.AppProxy
import app.storage.PreferenceStore
import codec.text.TextDecoder
import com.alibaba.android.arouter.launcher.ARouter
import app.text.decode.core.impl.StringDecoder

/**
 * Reports true when read access is already available; otherwise opens the
 * access request screen for [treeUri] and reports false.
 */
fun Context.requestStorageAccess(treeUri: String, onGranted: (Boolean) -> Unit) {
    if (AppProxy.isReady() && PreferenceStore.getBoolean2(
            StringDecoder.decode(byteArrayOf(), 26),
            false
        )
    ) {
        onGranted.invoke(true)
        return
    }

    if (hasPersistedUriPermission()) {
        onGranted.invoke(true)
        return
    }

    ARouter.getInstance()
        .build(TextDecoder.decode(byteArrayOf(), 37))
        .withString(StringDecoder.decode(byteArrayOf(), 180), treeUri)
        .navigation()

    onGranted.invoke(false)
}

fun isAndroidROrAbove(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
}

// Below Android R this always reports access.
fun Context.hasPersistedUriPermission(): Boolean {
    if (!isAndroidROrAbove()) return true

    try {
        val persistedUriList = contentResolver.persistedUriPermissions

        // Only a read grant on one specific Uri counts; other persisted grants are ignored.
        for (persistedItem in persistedUriList) {
            if (persistedItem.isReadPermission &&
                persistedItem.uri.toString() == TextDecoder.decode(byteArrayOf(), 170)
            ) {
                return true
            }
        }
    } catch (e: Exception) {
        // A failed lookup falls through to false.
        e.printStackTrace()
    }

    return false
}
