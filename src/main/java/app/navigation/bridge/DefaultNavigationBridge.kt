package app.navigation.bridge

/** Holds the registered navigation bridge (none until one registers). */
object DefaultNavigationBridge {
    private var bridge: NavigationBridge? = null

    @JvmStatic
    fun setDelegate(delegate: NavigationBridge?) {
        bridge = delegate
    }

    @JvmStatic
    fun getDelegate(): NavigationBridge? = bridge

    @JvmStatic
    fun isActive() = bridge != null
    fun onBackground() {
        bridge?.onBackground()
    }

    fun warmUp(context: android.content.Context) {
        bridge?.warmUp(context)
    }

    /** Opens [intent] through the registered bridge, or directly when none is registered. */
    @JvmStatic
    fun launch(context: android.content.Context, intent: android.content.Intent) {
        bridge?.launch(context, intent) ?: start(context, intent)
    }

    @JvmStatic
    fun start(context: android.content.Context, intent: android.content.Intent) {
        if (context !is android.app.Activity) intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
