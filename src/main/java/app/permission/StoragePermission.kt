package app.permission

import androidx.fragment.app.FragmentActivity
import app.net.log.PermissionRequester

/** Asks for storage access; [callback] hears whether it was granted. */
fun FragmentActivity.requestStoragePermission(callback: (Boolean) -> Unit) =
    PermissionRequester.requestPermission(this, callback)
