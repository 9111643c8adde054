package app.ads.dialog.presenter

/** The dialog ads' count and interval gate: told after a dialog is shown, asked before preloading. */
interface AdLoadGate {
    suspend fun sync(shown: Boolean): Boolean

    suspend fun isAllowed(preload: Boolean): Boolean
}
