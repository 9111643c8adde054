package app.data.storage.base.download.record

/** Download ids handed out by the system DownloadManager, by title. */
object DownloadRecords {
    @JvmField
    val records = LinkedHashMap<String, String>()

    @JvmStatic
    fun record(title: String, id: String) {
        records[title] = id
    }
}
