package app.config.online

import com.base.lib.core.data.sp.SPStore

/** The online config: its fetch, when it was last fetched, and in which mode it runs. */
object OnlineConfigRepository {
    private val lastUpdateKey = OnlineConfigRepository::class.java.name

    val updateKey get() = lastUpdateKey

    var mode = ""

    fun lastUpdate() = SPStore.getLong(lastUpdateKey, 0L)

    fun configMode() = mode

    /** Fetches the config: the signed config request, whose answer is recorded by [sync] with its status. */
    suspend fun sync() = BuildRequestParams.build()

    fun sync(status: String) {
        mode = status
        SPStore.putLong(lastUpdateKey, System.currentTimeMillis())
    }
}
