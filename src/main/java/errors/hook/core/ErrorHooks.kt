package errors.hook.core

import io.reactivex.rxjava3.plugins.RxJavaPlugins

/** Hooks the errors that reach RxJava's global handler (RxJavaPlugins.onError) to the installed [handler]. */
object ErrorHooks {
    @JvmStatic
    var handler: ErrorCallback? = null
        set(value) {
            field = value
            RxJavaPlugins.setErrorHandler { e -> value?.onError(e.message, e as? Exception ?: Exception(e)) }
        }
}
