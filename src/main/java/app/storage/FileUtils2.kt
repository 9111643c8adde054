/*
 * Groups path and file helpers behind one object: deleting files and directory trees, summing
 * directory sizes, building storage paths, and testing case-insensitive path suffixes. Path
 * strings become File objects through toFile before deletion, and delete(File?) chooses between a
 * single-file delete and deleteRecursive. getStorageDirWithSeparator builds on
 * getExternalStoragePath. Each suffix check compares the path's end against strings that
 * StringDecoder or ByteStringDecoder produces at call time, and the is*File wrappers forward to
 * those checks. No state is kept between calls.
 */
package app.storage

import android.os.Environment
import app.support.codec.ByteStringDecoder
import app.support.text.TextBuilders
import vendor.strings.StringDecoder
import java.io.File

/**
 * 文件工具
 */
object FileUtils2 {

    /**
     * 删除文件或目录
     */
    fun delete(filePath: String?): Boolean {
        // A null or empty path becomes null in toFile, so this returns false without touching the
        // filesystem.
        return delete(toFile(filePath))
    }

    /**
     * 判断路径是否以给定后缀结尾（忽略大小写）
     */
    fun hasSingleSuffix(filePath: String): Boolean {
        // The match uses ignoreCase true, so any casing of the suffix at the path's end counts,
        // and the suffix is decoded again on every call.
        return filePath.endsWith(StringDecoder.decode(byteArrayOf(), 67), true)
    }

    /**
     * 获取目录的总大小
     * 递归计算
     */
    fun getDirectorySize(dir: File): Long {
        var size = 0L

        // A missing path and a plain file both report size 0, so callers cannot tell them apart
        // from an empty directory.
        if (!dir.exists() || !dir.isDirectory) {
            return 0
        }

        // listFiles can return null, for example when the directory cannot be read, and that case
        // and an empty listing both give 0.
        val files = dir.listFiles()
        if (files == null || files.isEmpty()) {
            return size
        }

        // Sizes add across levels: a directory holding a 100-byte file and a subdirectory with one
        // 50-byte file gives 150.
        for (file in files) {
            size += if (file.isDirectory) {
                getDirectorySize(file) // 递归调用
            } else {
                file.length() // 直接累加文件大小
            }
        }

        return size
    }

    /**
     * 判断路径是否以给定的九个后缀之一结尾（忽略大小写）
     */
    fun hasOneOfNineSuffixes(filePath: String): Boolean {
        // The nine checks run in order and stop at the first match, and each decoded suffix is
        // compared ignoring case.
        return (filePath.endsWith(StringDecoder.decode(byteArrayOf(), 193), true)
            || filePath.endsWith(
            ByteStringDecoder.decode(byteArrayOf(), 205),
            true
        )
                || filePath.endsWith(StringDecoder.decode(byteArrayOf(), 142), true)
                || filePath.endsWith(
            ByteStringDecoder.decode(
                byteArrayOf(),
                89
            ), true
        )
                || filePath.endsWith(StringDecoder.decode(byteArrayOf(), 185), true)
                || filePath.endsWith(
            StringDecoder.decode(byteArrayOf(), 145), true
        )
                || filePath.endsWith(
            ByteStringDecoder.decode(
                byteArrayOf(),
                105
            ), true
        )
                || filePath.endsWith(
            ByteStringDecoder.decode(
                byteArrayOf(),
                173
            ), true
        )
                || filePath.endsWith(StringDecoder.decode(byteArrayOf(), 252), true))
    }

    /**
     * 路径转成文件
     */
    fun toFile(path: String?): File? {
        // Empty strings are treated like null, so no File is ever built for an empty path.
        return if (path != null && path.isNotEmpty()) File(path) else null
    }

    /**
     * 获取外存储路径
     */
    fun getExternalStoragePath(): String {
        // The external directory is used only when the storage state equals the decoded string,
        // and any other state gives an empty string, which getStorageDirWithSeparator treats as
        // unavailable.
        val mSDCardPath: String? = if (Environment.getExternalStorageState()== ByteStringDecoder.decode(byteArrayOf(), 34)) {
            Environment.getExternalStorageDirectory().absolutePath
        } else {
            ""
        }
        return mSDCardPath!!
    }
    /**
     * 判断路径是否以另一个给定后缀结尾（忽略大小写）
     */
    fun hasAlternateSuffix(filePath: String): Boolean {
        return filePath.endsWith(StringDecoder.decode(byteArrayOf(), 7), true)
    }
    /**
     * 判断路径是否以给定的四个后缀之一结尾（忽略大小写）
     */
    fun hasOneOfFourSuffixes(filePath: String): Boolean {
        return (filePath.endsWith(StringDecoder.decode(byteArrayOf(), 137), true)
                || filePath.endsWith(
            ByteStringDecoder.decode(byteArrayOf(), 250),
            true
        )
                || filePath.endsWith(
            ByteStringDecoder.decode(byteArrayOf(), 245),
            true
        )
                || filePath.endsWith(StringDecoder.decode(byteArrayOf(), 93), true))
    }
    /**
     * 递归删除文件或目录
     */
    fun deleteRecursive(fileOrDirectory: File): Boolean {
        // A path that is already gone counts as success, while a plain file returns false here
        // because delete(File?) handles plain files itself.
        if (!fileOrDirectory.exists()) return true
        if (!fileOrDirectory.isDirectory) return false

        val files = fileOrDirectory.listFiles()
        // Deletion stops at the first child that fails, so earlier children stay removed and the
        // rest stay in place.
        if (files != null && files.isNotEmpty()) {
            for (child in files) {
                if (child.isFile) {
                    if (!child.delete()) {
                        return false
                    }
                } else if (child.isDirectory && !deleteRecursive(child)) {
                    return false
                }
            }
        }
        // The directory itself is removed last, after its contents, because deleting a non-empty
        // directory fails.
        return fileOrDirectory.delete()
    }

    /**
     * 判断路径是否以另一组四个后缀之一结尾（忽略大小写）
     */
    fun hasOneOfOtherFourSuffixes(filePath: String): Boolean {
        // These are four case-insensitive suffix tests joined with a short-circuit or, in the same
        // pattern as the other groups.
        return (filePath.endsWith(StringDecoder.decode(byteArrayOf(), 109), true)
                || filePath.endsWith(StringDecoder.decode(byteArrayOf(), 213), true)
                || filePath.endsWith(
            ByteStringDecoder.decode(byteArrayOf(), 53),
            true
        )
                || filePath.endsWith(StringDecoder.decode(byteArrayOf(), 131), true))
    }

    /**
     * 删除文件或者文件夹，文件夹则递归删除包括其中的文件
     *
     * @param file 要删除的文件或者文件夹
     * @return 操作的结果
     */
    fun delete(file: File?): Boolean {
        // The outcomes are: null gives false, a directory goes to deleteRecursive, a missing path
        // gives true, and an existing entry is deleted only if isFile holds.
        if (file == null) {
            return false
        }
        if (file.isDirectory) {
            return deleteRecursive(file)
        }
        return if (!file.exists()) {
            true
        } else file.isFile && file.delete()
    }

    /**
     * 构建目录路径
     */
    fun buildDirPath(path: String): String {
        // The string is built as a decoded prefix, a separator, a decoded segment, a separator,
        // the given path and a trailing separator, so with '/' and path "logs" it ends in "/logs/"
        // before TextBuilders.finish returns the result.
        val builder = StringBuilder()
        builder.append(StringDecoder.decode(byteArrayOf(), 31))
        builder.append(File.separatorChar)
        builder.append(ByteStringDecoder.decode(byteArrayOf(), 89))
        builder.append(File.separatorChar)
        builder.append(path)
        builder.append(File.separatorChar)
        return TextBuilders.finish(byteArrayOf(), 31, builder)
    }

    /**
     * 获取外存储下的目录路径，外存储不可用时返回空串
     */
    fun getStorageDirWithSeparator(): String {
        val rootDir = getExternalStoragePath()
        // An empty root means external storage was not in the expected state, so the method
        // returns an empty string instead of a rooted path.
        if (rootDir.isNotEmpty()) {
            val builder = TextBuilders.start(rootDir)
            builder.append(File.separatorChar)
                .append(ByteStringDecoder.decode(byteArrayOf(), 248))
                .append(File.separatorChar)
            return TextBuilders.complete(byteArrayOf(), 170, builder)
        }

        return ""
    }

    // The media-clean pages read the suffix groups above under these names.
    fun isImageFile(path: String) = hasOneOfNineSuffixes(path)
    /**
     * These only forward, so changing a suffix group changes what the matching is*File check
     * accepts.
     */
    fun isMediaFile(path: String) = hasOneOfFourSuffixes(path)
    fun isVideoFile(path: String) = hasOneOfOtherFourSuffixes(path)
    fun isTextFile(path: String) = hasSingleSuffix(path)
    fun isPdfFile(path: String) = hasAlternateSuffix(path)
}
