package ads.core.api

/**
 * 功能开关接口
 */
interface FeatureSwitches {
    /**
     * 功能是否启用
     * @param code 功能标识
     */
    fun isEnabled(code: Int): Boolean

    /**
     * 功能是否被禁用
     * @param code 功能标识
     */
    fun isBlocked(code: Int): Boolean

    /**
     * 权限是否允许
     * @param code 权限标识
     */
    fun isAllowed(code: Int): Boolean

    /**
     * 入口是否可见
     * @param code 入口标识
     */
    fun isVisible(code: Int): Boolean
}
