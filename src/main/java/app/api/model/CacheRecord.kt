package app.api.model

data class CacheRecord(
    var pageIndex: Int = 0,
    var pageKey: String,
    var pageValue: String,
)
