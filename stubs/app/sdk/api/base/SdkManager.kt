package app.sdk.api.base

/** Stands in for the closed ad SDK's page preloader: nothing to prepare or refresh here. */
object SdkManager {
    fun prepare() {}
    fun refresh() {}
}
