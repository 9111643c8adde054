package app.ads.core.sdk.component.factory

/** Gets the component that a link names ready; says whether it is. */
interface ComponentFactory {
    suspend fun prepare(uri: String): Boolean
}
