package ads.core.api

/**
 * 完成事件监听器
 */
interface DoneListener {
    /**
     * 完成时回调
     */
    fun onDone()
}
