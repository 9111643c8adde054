package app.ads.config.remote.loader

/** Something that fetches remote configuration. */
interface RemoteConfigLoader {
    suspend fun load()
}
