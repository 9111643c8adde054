package app.config.online

import app.platform.component.common.tools.base.refresh.ComponentTools
import app.util.text.codec.strings.StringCodec
import asyncutil.core.internal.tasks.await
import debug.Debug51B

/**
 * Logs the start of a sync, waits until the config refresh has been scheduled
 * and then syncs the repository for the status of [configSource].
 */
class OnlineConfigSyncJob(private val configSource: ApiResponse<*>) {
    suspend fun run() {
        Debug51B.startSessionJob().log(StringCodec.decode(byteArrayOf(), 132) + configSource.status + ")")
        ComponentTools.configRefresher().scheduleAt(OnlineConfigRepository.updateKey, System.currentTimeMillis()).await()
        OnlineConfigRepository.sync(configSource.status)
    }
}
