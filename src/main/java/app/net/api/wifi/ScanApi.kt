package app.net.api.wifi

import app.media.config.SceneTypeKey

interface ScanApi {
    suspend fun getScanResultList(): List<SceneTypeKey>?
}
