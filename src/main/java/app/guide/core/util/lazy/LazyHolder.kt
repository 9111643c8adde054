/*
 * Provides one lazily created shared instance carrying an atomic initialized flag, initially
 * false.
 */
package app.guide.core.util.lazy

import java.util.concurrent.atomic.AtomicBoolean

class LazyHolder private constructor() {
    val initialized: AtomicBoolean = AtomicBoolean(false)

    companion object {
        // 首次访问时才创建的单例
        val instance: LazyHolder by lazy { LazyHolder() }
    }
}
