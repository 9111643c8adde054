package ads.core.api

/**
 * 统一结果码接口
 */
interface ResultCodes {
    /**
     * 状态码
     */
    val statusCode: Int

    /**
     * 错误码
     */
    val errorCode: Int

    /**
     * 重试次数
     */
    val retryCount: Int

    /**
     * 最大次数
     */
    val maxCount: Int
}
