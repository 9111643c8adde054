package app.page.dao

import data.model.Record

interface PageDao {
    fun queryRecord(q: String, all: String): Record?
    fun queryList(q: String, l: Int): List<String>
    fun searchRecord(q: String, all: String): Record?
    fun searchList(q: String, l: Int): List<String>
    fun selectList(q: String, l: Int): List<String>
    fun firstRecord(): Record?
    fun fetchList(q: String, l: Int): List<String>
    fun selectRecord(q: String, all: String): Record?
    fun fetchRecord(q: String, all: String): Record?
}
