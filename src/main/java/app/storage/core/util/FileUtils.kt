package app.storage.core.util

import app.storage.FileUtils2

object FileUtils {
    @JvmStatic
    fun delete(path: String?): Boolean = FileUtils2.delete(path)

    /** The package's data folder, relative to external storage. */
    @JvmStatic
    fun getAppDir(packageName: String): String = FileUtils2.buildDirPath(packageName)
}
