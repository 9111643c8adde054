/*
 * Static file helpers callable from Java: the public DCIM folder's absolute path, the last name
 * segment of a path, and a copy that overwrites the target.
 */
package app.storage

import android.os.Environment
import java.io.File

object FileUtils {
    @JvmStatic
    fun getDcimPath(): String =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath

    @JvmStatic
    fun getFileName(path: String): String = File(path).name

    @JvmStatic
    fun copyFile(src: String, dst: String): Boolean = try {
        File(src).copyTo(File(dst), true)
        true
    } catch (e: Exception) {
        false
    }
}
