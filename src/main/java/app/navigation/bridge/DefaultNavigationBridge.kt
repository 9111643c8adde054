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
}
