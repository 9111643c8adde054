package shared.appcfg.core.sdk

import com.sdk.config.core.remote.manager.ConfigManager
import framework.core.runtime.support.log.AppLog

/** The ad SDK's config as the workers see it: loaded once the SDK's manager holds a config. */
object AppCfgSdk {
    var initialized = false

    val loader: ConfigManager get() = ConfigManager.getInstance()

    fun logger() = AppLog.tag(AppCfgSdk::class.java.simpleName)

    fun currentState() = State(loader.getConfig() != null)

    class State(private val loaded: Boolean) {
        fun isSuccess() = loaded

        fun isFailure() = false
    }
}
