/*
 * Exposes two dependency holders, one built from the module's context and one that needs no input.
 */
package app.ads.errors

import android.content.Context

class AppModule(val context: Context) : BaseModule() {
    val contextDependency = oo0o0oo0.oOo00O0.oOo00O0.o0oooOoO.oOo00O0.o0o0OO { ContextDependency(context) }
    val standaloneDependency = oo0o0oo0.oOo00O0.oOo00O0.o0oooOoO.oOo00O0.o0o0OO { StandaloneDependency() }
}
