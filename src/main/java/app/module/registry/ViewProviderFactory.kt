/*
 * Returns the single ViewCreator object as the value of ModuleRegistry.lazyProvider, so every
 * registry shares the same creator.
 */
package app.module.registry

import common.function.TriFunction

object ViewProviderFactory : () -> TriFunction<Any?, Any?, Any?, Any?> {
    override fun invoke(): TriFunction<Any?, Any?, Any?, Any?> = ViewCreator
}
