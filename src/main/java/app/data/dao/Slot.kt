package app.data.dao

/**
 * 数据槽类
 */
data class Slot(
    val timestamp: Long,
    val index: Int
) {
    var cachedId: Int? = null
}
