package app.ads.dialog.presenter

/**
 * The sync gate's default config ([SyncWorker.DefaultConfig]) under the names that its settings subclasses override:
 * the page limit is the gate's daily limit and the page token its mode parameter.
 */
abstract class DefaultConfig : SyncWorker.DefaultConfig() {
    abstract fun getPageLimit(): Int

    abstract fun getPageToken(): String

    override fun dailyLimit(): Int = getPageLimit()

    override fun modeParam(): String = getPageToken()
}
