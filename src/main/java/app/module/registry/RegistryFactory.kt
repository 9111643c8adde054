/*
 * Supplies a new ModuleRegistry as the initializer for ModuleRegistry.instance.
 */
package app.module.registry

object RegistryFactory : () -> ModuleRegistry {
    override fun invoke(): ModuleRegistry = ModuleRegistry()
}
