/*
 * current() reads ConfigManager's config anew on every call and may return null.
 */
package shared.config.store.cache.core.holder

import com.sdk.config.core.remote.manager.ConfigManager

object ConfigHolder {
    fun get() = this

    fun current(): Any? = ConfigManager.getInstance().getConfig()
}
