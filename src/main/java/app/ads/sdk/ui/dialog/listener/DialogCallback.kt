package app.ads.sdk.ui.dialog.listener

import app.ads.sdk.ui.view.AdDialog

/** Hears of an ad dialog once it is built, before it shows. */
fun interface DialogCallback {
    fun onDialogCreated(dialog: AdDialog)
}
