package app.storage.kv

/** Whether the wallet's periodic sync runs; a reward dialog stops it while it shows and the ad result starts it again. */
class UpdateScheduler private constructor() {
    var syncing = true
        private set

    fun cancelSync() {
        syncing = false
    }

    fun scheduleSync() {
        syncing = true
    }

    companion object {
        @JvmStatic
        val instance by lazy { UpdateScheduler() }
    }
}
