package app.widget.scene

import oO0oo0o0.oo0o0oo0.o00o00oo
import oO0oo0o0.oo0o0oo0.ooO0oo0o

/**
 * ViewModel 工厂，始终提供 [ScenesCacheClearer] 实例。
 *
 * Simple ViewModel factory that always returns a [ScenesCacheClearer].
 */
class SceneViewModelFactory : o00o00oo.oooO0oo0 {
    /**
     * 创建 ViewModel。
     * 当前实现始终返回 [ScenesCacheClearer]，会忽略 [modelClass] 参数。
     *
     * @param modelClass 期望的 ViewModel 类
     * @return ScenesCacheClearer 实例
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ooO0oo0o> oOo00O0(modelClass: Class<T>): T =
        ScenesCacheClearer() as T
}
