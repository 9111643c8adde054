package app.lifecycle.dispatch

object StringResources {
    @JvmField
    val app_name = app.R.string.app_name
}
