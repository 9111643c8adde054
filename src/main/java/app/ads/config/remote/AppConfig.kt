package app.ads.config.remote

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.home.tools.pivot.model.ToolsClearModel
import com.app.home.tools.pivot.model.ToolsHomeModel
import com.app.home.tools.pivot.model.ToolsMineModel
import com.app.home.tools.pivot.model.ToolsWeatherModel
import com.tools.pivot.data.loader.TabConfig
import com.tools.pivot.data.loader.TabEntry

/** The app config that reaches the main screen: its tab config (a local default until a remote one arrives) and the audit mode. */
object AppConfig {
    private val home = ToolsHomeModel.TYPE
    private val config = MutableLiveData<TabConfig?>(
        TabConfig(
            listOf(TabEntry(home), TabEntry(ToolsClearModel.TYPE), TabEntry(ToolsWeatherModel.TYPE), TabEntry(ToolsMineModel.TYPE)),
            home, home
        )
    )

    var auditMode = false

    fun configLiveData(): LiveData<TabConfig?> = config

    fun update(tabConfig: TabConfig) = config.postValue(tabConfig)

    fun isAuditMode() = auditMode

    fun currentPackageName(): String = app.core.di.AppComponentHolder.baseAppComponent.context().packageName

    fun isEnabled() = AppProxy.isEnabled()

    /** The server clock that the console's delay rows are shown against; [DelayState.oOO00ooO] maps it (Single.map). */
    fun delayState() = DelayState(AppProxy.timestampLong)

    class DelayState(private val source: io.reactivex.Single<Long>) {
        fun <R : Any> oOO00ooO(mapper: (Long) -> R): io.reactivex.Single<R> = source.map(mapper)
    }
}
