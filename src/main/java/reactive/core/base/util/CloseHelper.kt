/*
 * Creates a LazyHolder whose factory runs on the holder's first getValue.
 */
package reactive.core.base.util

import runtime.LazyHolder

object CloseHelper {
    fun createLazy(factory: () -> Any): LazyHolder = LazyHolder(factory)
}
