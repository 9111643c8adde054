/*
 * Builds two directory paths under the storage root and the app's directory name, creates each
 * directory if it is absent, then returns the path with a further decoded suffix. Both methods
 * take the same steps: join root, separator and directory name, append a decoded segment, run
 * mkdirs, then concatenate a second decoded segment.
 */
package app.storage

import app.base.AppEnv
import app.util.strings.StringBuilders
import common.text.StringDecoder
import java.io.File

object StorageDirs {

    private val initText = StringDecoder.decode(
        byteArrayOf(48, -86, 9, 92, 93, 88, 25, -105, 62, 59, 104, 49, -17, 44, -25),
        19
    )

    fun getInternalDir(): String {
        val dirName = AppEnv.instance.getDirName()
        val rootPath = StorageRoot.getRootPath()
        // An empty root gives an empty path here, so no directory segment is built.
        val path = if (rootPath.isNotEmpty()) {
            val builder = StringBuilders.builderOf(rootPath).append(File.separatorChar)
                .append(dirName).append(File.separatorChar)
            StringBuilders.appendDecoded(
                byteArrayOf(96, 11, -6, 48, 111, 4, 37, -56, 52, -50, -7, Byte.MAX_VALUE, -35, 6, 82, 17, -66, 116, -24, 122, -101, 56),
                241,
                builder
            )
        } else {
            ""
        }
        val dir = File(path)
        // mkdirs also creates missing parent directories; its boolean result is ignored.
        if (!dir.exists()) dir.mkdirs()
        val builder = StringBuilders.builderOf(path)
        return StringBuilders.concatDecoded(
            byteArrayOf(-87, 64, 125, 119, -112, 26, -60, 97, 52, -44, 24, 42, -86, 56, -58, -18),
            233,
            builder
        )
    }

    fun getExternalDir(): String {
        val dirName = AppEnv.instance.getDirName()
        val rootPath = StorageRoot.getRootPath()
        // The decoded part is appended even when there is no root path
        val builder = StringBuilders.builderOf(
            if (rootPath.isNotEmpty())
                StringBuilders.builderOf(rootPath).append(File.separatorChar).append(dirName).toString()
            else ""
        )
        // Unlike getInternalDir, no separator follows dirName here, so any separator before this
        // segment must come from the decoded bytes.
        val path = StringBuilders.appendDecoded(
            byteArrayOf(-92, -88, -63, -59, -51, -92, 14, 33, 88, -126, 15, 12, -124, -85, -98, 83, 62, -8, -2),
            175,
            builder
        )
        val dir = File(path)
        if (!dir.exists()) dir.mkdirs()
        val builder1 = StringBuilders.builderOf(path)
        return StringBuilders.concatDecoded(
            byteArrayOf(-52, -114, 16, -70, 6, -6, 74, -118, 102, -86, -9, 72, 22, -31, -12, -28),
            239,
            builder1
        )
    }
}
