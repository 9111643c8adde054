package app.navigation.bridge

/**
 * Common interface implemented by the registered delegate and by [AdManager]
 */
interface NavigationBridge {
    /**
     * Interface version
     */
    val version: String

    val config: LaunchPolicy

    val isActive: Boolean

    fun launch(context: android.content.Context, intent: android.content.Intent)

    fun warmUp(context: android.content.Context)

    fun start(context: android.content.Context, intent: android.content.Intent)

    fun onBackground()

    fun onForeground()

    fun addListener(listener: EventSink)

    val name: String

    fun removeListener(listener: EventSink)
}
