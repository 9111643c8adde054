/*
 * Passes a nullable path to FileUtils2.toFile and returns the File it gives, or null.
 */
package app.storage

import java.io.File

object FileDeleter {
    fun getFileByPath(path: String?): File? = FileUtils2.toFile(path)
}
