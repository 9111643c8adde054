package app.data.dao

/**
 * 数据项访问接口
 */
interface ItemDao {
    /**
     * 获取所有数据项
     * 
     * @return 数据项列表
     */
    suspend fun getAll(): List<Slot>

    /**
     * 获取早于给定阈值的数据项
     * 
     * @param threshold 阈值
     * @return 符合条件的数据项列表
     */
    suspend fun getOlderThan(threshold: Long): List<Slot>

    /**
     * 插入或更新数据项
     * 
     * @param items 要插入或更新的数据项数组
     */
    suspend fun upsert(vararg items: Slot)

    /**
     * 删除指定的数据项
     * 
     * @param items 要删除的数据项数组
     */
    suspend fun delete(vararg items: Slot)

    /**
     * 删除所有数据项
     */
    suspend fun clearAll()
}
