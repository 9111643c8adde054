package app.ads.sdk.ui.view

/** How an ad dialog sits over the screen. */
enum class DialogStyle {
    DEFAULT
}
