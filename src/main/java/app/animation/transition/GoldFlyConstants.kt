package app.animation.transition

/**
 * 金币飞行动画常量配置.
 *
 * 集中管理与金币飞行动画相关的配置参数，
 * 方便调整和维护。
 */
object GoldFlyConstants {

    // ==================== 动画时长配置 ====================

    /** 金币飞行动画时长 (毫秒) */
    const val GOLD_FLY_ANIMATION_DURATION = 800L

    /** 金币飞行交错延迟 (毫秒) - 多个金币依次飞行时的间隔 */
    const val GOLD_FLY_STAGGER_DELAY = 200L
}
