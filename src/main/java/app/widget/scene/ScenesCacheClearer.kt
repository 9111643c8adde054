package app.widget.scene

import app.base.binding.BaseLandingViewModel
import app.registry.ItemRegistry

/**
 * ViewModel，在 [clearCache] 时清空 [ItemRegistry] 中的所有条目。
 *
 * ViewModel that clears all entries of the [ItemRegistry] in [clearCache].
 */
class ScenesCacheClearer : BaseLandingViewModel() {
    override fun clearCache() {
        // 清除注册表中的所有缓存条目
        ItemRegistry.getInstance().items.clear()
    }
}
