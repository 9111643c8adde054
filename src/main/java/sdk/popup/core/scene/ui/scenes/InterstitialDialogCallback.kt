package sdk.popup.core.scene.ui.scenes

/** Hears the interstitial ad dialog's status and passes it to the step's listener, as the video one does. */
typealias InterstitialDialogCallback = VideoDialogCallback
