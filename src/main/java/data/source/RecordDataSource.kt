package data.source

import data.model.Record

interface RecordDataSource {
    suspend fun syncRecord(key: String, value: String): Boolean
    fun loadRecord(): Record?
    fun loadList(code: Int, text: String, size: Int, value: Float): List<String>
    fun findRecord(code: Int, first: String, second: String, value: Float): Record?
}
