package app.user.data.prefs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

object UserConfig {
    private val timestamp = MutableStateFlow(System.currentTimeMillis())

    /** Purchase check: no purchase source in this build, so never VIP. */
    fun vip(): Boolean = false

    fun timestampFlow(): Flow<Long> = timestamp
}
