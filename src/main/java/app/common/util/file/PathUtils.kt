/*
 * Checks that a path is non-null, non-empty and exists on disk.
 */
package app.common.util.file

import java.io.File

object PathUtils {
    @JvmStatic
    fun isFileExists(path: String?): Boolean = !path.isNullOrEmpty() && File(path).exists()
}
