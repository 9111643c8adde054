/*
 * Immutable bundle of launch settings: the target activity, intent flag switches, and Callables
 * that put off producing the activity class, logger and action string until someone calls them.
 */
package app.navigation.bridge

import app.core.platform.util.logging.Logs
import java.util.concurrent.Callable

public data class LaunchConfig(
    public val newTask: Boolean = false,
    public val target: BaseActivity,
    public val activityClass: Callable<Class<*>>,
    public val fallbackFactory: Callable<Logs.Logger> = DefaultLoggerCallable,
    public val clearTask: Boolean = false,
    public val singleTop: Boolean = false,
    public val action: Callable<String> = ConstantStringCallable,
    public val debug: Boolean = false
)
