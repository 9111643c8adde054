package app.navigation.bridge

import app.core.platform.util.logging.Logs
import java.util.concurrent.Callable

/** Provides the navigation bridge's own logger. */
public object DefaultLoggerCallable : Callable<Logs.Logger> {
    public override fun call(): Logs.Logger = Logs.forTag(ConstantStringCallable.call())
}
