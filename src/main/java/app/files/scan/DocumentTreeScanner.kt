package app.files.scan

import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import app.base.framework.common.core.provider.AppComponentProvider
import app.media.model.Category
import app.media.model.KeyValue
import app.media.model.MediaEntry
import app.media.library.model.MediaItem
import app.net.client.DbEntriesStep
import app.storage.FileUtils2 as FileUtils
import app.util.strings.builder.StringOutlines
import app.storage.PackageKeys
import io.reactivex.rxjava3.functions.Consumer
import oO0oo0o0.oooO00o0.oOo00O0
import java.io.File
import java.util.ArrayList

/**
 * 扫描存储中的文件条目：Android 11+ 通过已授权的文档目录读取，更早的版本直接读取文件系统。
 */
internal class DocumentTreeScanner : DbEntriesStep.BaseTask() {

    override fun delete(category: Category): Boolean {
    return true
    }

    override fun scan(callback: Consumer<Category>): Boolean {
        val category = Category(
            4,
            oOo00O0.ooOO0O0O(byteArrayOf(), 106),
            source = KeyValue(
                PackageKeys.decode(byteArrayOf(), 78),
                oOo00O0.ooOO0O0O(byteArrayOf(), 164)
            )
        )
        try {
            val items = ArrayList<MediaEntry>()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                items.addAll(scanTreeDocuments())
            } else {
                listLegacyFiles()?.let { items.addAll(it) }
            }

            val mediaItems = ArrayList<MediaItem>()
            var sortOrder = 0L
            items.forEach {
                mediaItems.add(
                    MediaItem(
                        trackNumber = 0,
                        discNumber = 100,
                        durationMs = it.id,
                        mimeType = it.title,
                        title = it.artist,
                        sizeBytes = it.duration,
                        artist = it.album,
                        contentUri = it.artworkUri
                    )
                )
                sortOrder += it.duration
            }

            category.updatedAt = sortOrder
            category.items = mediaItems
        } catch (e: Exception) {
            return false
        }
        callback.accept(category)
        return true
    }

    fun scanTreeDocuments(): List<MediaEntry> {
        val results = ArrayList<MediaEntry>()
        val rootUri = Uri.parse(
            AppComponentProvider.baseAppComponent.application()
                .getSharedPreferences(oOo00O0.ooOO0O0O(byteArrayOf(), 113), Context.MODE_PRIVATE)
                .getString(PackageKeys.decode(byteArrayOf(), 128), "")
        )

        // Scan all subdirectory
        val rootDoc = DocumentFile.fromTreeUri(AppComponentProvider.baseAppComponent.application(), rootUri)
        rootDoc?.uri?.let { treeUri ->
            val children = DocumentFile.fromTreeUri(AppComponentProvider.baseAppComponent.application(), treeUri)!!.listFiles()
            for (child in children) {
                if (!child.isDirectory) {
                    continue
                }
                if (DocumentsContract.getDocumentId(child.uri) ==
                    PackageKeys.decode(byteArrayOf(), 220) + oOo00O0.ooOO0O0O(byteArrayOf(), 226)
                ) {
                    scanDirectory(child.uri) { results.add(it) }
                }
            }
        }
        return results
    }

    /**
     * 递归查找匹配的目录，并把其中的文件逐个回调出去。
     */
    fun scanDirectory(uri: Uri, callback: Consumer<MediaEntry>) {
        DocumentFile.fromTreeUri(AppComponentProvider.baseAppComponent.application(), uri)!!.listFiles().forEach {
            if (!it.isDirectory) {
                return@forEach
            }
            if (DocumentsContract.getDocumentId(it.uri) ==
                PackageKeys.decode(byteArrayOf(), 220) + PackageKeys.decode(byteArrayOf(), 230)
            ) {
                DocumentFile.fromTreeUri(AppComponentProvider.baseAppComponent.application(), it.uri)!!.listFiles().forEach path@{ audio ->
                    if (!audio.isFile) {
                        return@path
                    }
                    callback.accept(
                        MediaEntry(
                            id = audio.lastModified(),
                            title = "",
                            duration = audio.length(),
                            artist = audio.name?.let { name ->
                                name.substring(it.name!!.indexOf(PackageKeys.decode(byteArrayOf(), 8)) + 1)
                            } ?: "",
                            album = audio.name!!,
                            artworkUri = audio.uri
                        )
                    )
                }
            } else {
                scanDirectory(it.uri, callback)
            }
        }
    }

    /**
     * 旧版本直接读取存储目录中的文件，目录不存在时返回 null。
     */
    fun listLegacyFiles(): List<MediaEntry>? {
        val entries = ArrayList<MediaEntry>()
        val rootPath = StringOutlines.appendDecoded(
            byteArrayOf(), 210, StringBuilder().append(FileUtils.getStorageDirWithSeparator())
        )
        val root = File(rootPath)
        if (!root.exists()) {
            return null
        }
        root.listFiles()?.forEach {
            val path = rootPath
            entries.add(
                MediaEntry(
                    it.lastModified(),
                    path + '/' + it.name,
                    it.length(),
                    it.name.substring(it.name.indexOf(oOo00O0.ooOO0O0O(byteArrayOf(), 179)) + 1),
                    it.name,
                )
            )
        }
        return entries
    }

}
