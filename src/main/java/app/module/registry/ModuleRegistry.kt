/*
 * Keeps a process-wide ModuleRegistry and, per registry, a view provider. Both are created lazily
 * through CloseHelper.lazy from the factory objects in this package. Both are typed Lazy<Any>, so
 * callers must cast the value.
 */
package app.module.registry

import common.text.codec.bytes.ByteStringDecoder
import shared.util.CloseHelper

class ModuleRegistry {
    @JvmField
    val lazyProvider: Lazy<Any> = CloseHelper.lazy(ViewProviderFactory)

    companion object {
        @JvmField
        val instance: Lazy<Any> = CloseHelper.lazy(RegistryFactory)

        init {
            // decoded value is discarded
            ByteStringDecoder.decode(byteArrayOf(), 196)
        }
    }
}
