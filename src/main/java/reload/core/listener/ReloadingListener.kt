package reload.core.listener

/** Told when the user taps the empty or the error view to load again. */
interface ReloadingListener {
    fun onEmptyReload()

    fun onErrorReload()
}
