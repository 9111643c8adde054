package app.async.core.base.single.internal

/** Makes the tasks that [app.navigation.bridge.ProviderFactory] provides: a new one for each call. */
interface TaskFactory {
    class Task

    companion object {
        @JvmStatic
        fun create(): Task = Task()
    }
}
