package app.core.util.remote.value.delegate

import java.util.concurrent.Callable
import kotlin.reflect.KProperty

/** A remote setting read as a property: the parsed value when there is one, else the default. */
open class RemoteValueDelegate<T>(private val default: Callable<T>, private val parsed: Callable<T?>) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = parsed.call() ?: default.call()
}
