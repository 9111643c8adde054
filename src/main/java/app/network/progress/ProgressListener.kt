package app.network.progress

/**
 * 进度监听接口
 */
interface ProgressListener {
    fun onConnectivityChanged(connected: Boolean)
    fun onClose()
    /**
     * 下载进度回调
     * @param current 本次读取的字节数
     * @param total   已读取的总字节数
     * @param done    内容总长度
     */
    fun update(current : Long ,total : Long ,done : Long)
    fun onFailed(throwable: Throwable)
}
