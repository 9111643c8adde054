/*
 * Holds a single AdConfig; only the first register call stores it and returns true.
 */
package ads.core.api

import java.util.concurrent.atomic.AtomicReference

/**
 * 配置实现注入入口，只接受第一次注册。
 */
object ConfigRegistry {
    @JvmField
    val configRef = AtomicReference<AdConfig>()

    @JvmStatic
    fun register(config: AdConfig): Boolean = configRef.compareAndSet(null, config)
}
