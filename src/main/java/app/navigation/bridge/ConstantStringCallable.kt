/*
 * Singleton Callable that LaunchConfig uses as its default action; each call returns the string
 * its helper produces.
 */
package app.navigation.bridge

import java.util.concurrent.Callable

/**
 * Provides a [String] constant.
 */
public object ConstantStringCallable : Callable<String> {
    public final override fun call(): String
        = oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 102)
}
