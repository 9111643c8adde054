package app.api.model

/**
 * cleandb接口返回结果
 */
data class CacheKey(
    val keQ: Int = 0,
    val saradr: String? = "",
    val azd: String? = "",
    val biger: Long = 0L,
)
