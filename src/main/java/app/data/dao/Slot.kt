package app.data.dao

/**
 * 数据槽类
 */
data class Slot(
    @JvmField val timestamp: Long,
    @JvmField val index: Int
) {
    @JvmField var cachedId: Int? = null
}
