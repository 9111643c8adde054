package app.storage

object StorageRoot {
    /** The external storage root, or "" when it is not there. */
    fun getRootPath(): String = FileUtils2.getExternalStoragePath()
}
