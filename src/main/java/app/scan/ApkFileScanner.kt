/*
 * Finds APK files under external storage and turns each into an AppItem. scanApks picks the root
 * directory, collectFiles walks it depth-first with ApkNameFilter deciding which entries are kept,
 * and each collected file is then looked up through ApkInfoLookup for its label, icon and package
 * name.
 */
package app.scan

import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Environment
import app.data.dao.AppItem
import app.core.di.AppComponentHolder as ComponentHolder
import base.util.apk.ApkInfoLookup
import base.util.apk.SizeFormatter
import common.codec.StringCodec
import core.strings.StringDecoder
import oO0oooOo.oooooOo0.o0oooOoO
import app.crash.LogUtils
import java.io.File
import java.io.FileFilter

object ApkFileScanner {

    init {
        // Decoded when the object is loaded; the result is not kept.
        StringCodec.decode(byteArrayOf(), 108)
    }

    fun scanApks(): List<AppItem> {
        val files = mutableListOf<File>()

        // Any storage state other than "mounted" falls back to an empty path instead of the
        // storage root.
        val directoryPath = if (Environment.getExternalStorageState() == "mounted") {
            Environment.getExternalStorageDirectory().absolutePath
        } else {
            ""
        }

        val apkFilter = ApkNameFilter(StringDecoder.decode(byteArrayOf(), 23))
        collectFiles(files, File(directoryPath), apkFilter)

        return files.map { file ->
            LogUtils.logDebug(StringCodec.decode(byteArrayOf(), 117), StringDecoder.decode(byteArrayOf(), 87) + file.path)

            val filePath = file.path

            // Label, icon and package name each make their own findApplicationInfo call on the
            // same path; a null result gives an empty name, a null icon or an empty package name
            // respectively.
            val context: Context = ComponentHolder.baseAppComponent.application()
            val nameInfo = ApkInfoLookup.findApplicationInfo(context, filePath)
            val name = if (nameInfo != null) {
                context.packageManager.getApplicationLabel(nameInfo).toString()
            } else {
                ""
            }

            val iconContext: Context = ComponentHolder.baseAppComponent.application()
            val iconInfo = ApkInfoLookup.findApplicationInfo(iconContext, filePath)
            val icon: Drawable? = if (iconInfo != null) {
                iconContext.packageManager.getApplicationIcon(iconInfo)
            } else {
                null
            }

            val application: Application = ComponentHolder.baseAppComponent.application()
            val packageInfo = ApkInfoLookup.findApplicationInfo(application, filePath)
            val packageName = if (packageInfo != null) {
                packageInfo.packageName ?: ""
            } else {
                ""
            }

            AppItem(
                name,
                packageName,
                filePath,
                file.lastModified(),
                icon,
                file.length(),
                SizeFormatter.format(file.length())
            )
        }
    }

    /**
     * Recursively appends files to list: a null or missing entry is ignored, a plain file is
     * added, and a directory's filtered children are visited in turn; a null listFiles result ends
     * that branch silently.
     */
    fun collectFiles(list: MutableList<File>, dir: File?, filter: FileFilter) {
        if (dir == null || !dir.exists()) return
        if (dir.isFile) {
            list.add(dir)
            return
        }
        dir.listFiles(filter)?.forEach { collectFiles(list, it, filter) }
    }

    fun delete(context: Context, filePath: String) {
    }

    class ApkNameFilter(val pattern: String) : FileFilter {
        override fun accept(file: File?): Boolean {
            if (file == null) return false
            // Directories are always accepted so collectFiles can descend into them; only files
            // are matched against pattern, with true passed as the third argument.
            if (file.isDirectory) return true
            return o0oooOoO.o0ooo00O(file.name, pattern, true)
        }
    }
}
