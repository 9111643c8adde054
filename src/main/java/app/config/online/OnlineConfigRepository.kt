package app.config.online

import com.base.lib.core.data.sp.SPStore

/** When the online config was last fetched, and in which mode it runs. */
object OnlineConfigRepository {
    private val lastUpdateKey = OnlineConfigRepository::class.java.name

    val updateKey get() = lastUpdateKey

    var mode = ""

    fun lastUpdate() = SPStore.getLong(lastUpdateKey, 0L)

    fun configMode() = mode

    fun sync(status: String) {
        mode = status
        SPStore.putLong(lastUpdateKey, System.currentTimeMillis())
    }
}
