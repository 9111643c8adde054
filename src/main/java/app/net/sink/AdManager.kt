package app.net.sink

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import app.data.model.BookInfo
import app.core.di.AppComponentHolder
import app.media.model.Category
import app.media.model.MediaItem
import app.storage.access.CachedUriEntry
import app.strings.StringDecoder
import app.strings.concat.StringConcatDecoder
import app.text.TextDecoder
import network.api.Callback2
import text.select.TextHelper

class AdManager : BaseEntryFactory() {

    companion object {
        init {
            // Runs the decoder once when the class loads.
            StringDecoder.decode(byteArrayOf(), 60)
        }
    }

    fun collectDocuments(
        context: Context,
        treeUri: Uri,
        books: List<BookInfo>,
        callback: Callback2<CachedUriEntry>
    ) {
        val docFile = DocumentFile.fromTreeUri(context, treeUri)!!
        for (childFile in docFile.listFiles()) {
            if (childFile.isDirectory) {
                val docId = DocumentsContract.getDocumentId(childFile.uri)

                val matchesBook = books.any { book ->
                    val displayName = TextHelper.pickDisplayName(book)
                    docId == StringDecoder.decode(byteArrayOf(), 227) + displayName
                }

                if (matchesBook) {
                    val packageFile = DocumentFile.fromTreeUri(context, childFile.uri)
                    val doc = CachedUriEntry()
                    doc.key = docId
                    doc.label = packageFile!!.name
                    doc.modifiedTime = packageFile.lastModified()
                    doc.mimeType = packageFile.type
                    doc.uri = packageFile.uri
                    sumFileSizes(context, childFile.uri, Callback2Wrapper(doc))
                    callback.accept(doc)
                } else {
                    val matchesBookPrefix = books.any { book ->
                        val displayName = TextHelper.pickDisplayName(book)
                        (StringDecoder.decode(byteArrayOf(), 187) + displayName).startsWith(docId)
                    }

                    if (matchesBookPrefix) {
                        collectDocuments(context, childFile.uri, books, callback)
                    }
                }
            }
        }
    }

    override fun collectSizes(
        categories: Map<String, List<BookInfo>>,
        depth: Int,
        callback: Callback2<Category>
    ) {
        if (skipNext.get()) {
            skipNext.set(false)
            return
        }

        running.set(true)

        val context: Context = AppComponentHolder.baseAppComponent.context()
        val prefs =
            context.getSharedPreferences(TextDecoder.decode(byteArrayOf(), 151), Context.MODE_PRIVATE)
        val libraryUri = prefs.getString(StringDecoder.decode(byteArrayOf(), 113), "")

        var cachedDocs: MutableList<CachedUriEntry>? = null
        if (!libraryUri.isNullOrEmpty()) {
            val prefs =
                AppComponentHolder.baseAppComponent.context().getSharedPreferences(TextDecoder.decode(byteArrayOf(), 113),
                    Context.MODE_PRIVATE)
            val treeUri = Uri.parse(prefs.getString(
                StringDecoder.decode(byteArrayOf(), 128),
                ""
            ))
            cachedDocs = mutableListOf()
            val docTreeUri = DocumentFile.fromTreeUri(context, treeUri)!!.uri
            if (docTreeUri != null) {
                val collector = CachedEntryCollector(this, context, categories, cachedDocs)
                val rootFile = DocumentFile.fromTreeUri(context, docTreeUri)!!
                for (childFile in rootFile.listFiles()) {
                    if (childFile.isDirectory) {
                        val docId = DocumentsContract.getDocumentId(childFile.uri)
                        val packageName = categories.keys.firstOrNull { key ->
                            docId == TextDecoder.decode(byteArrayOf(), 146) + "/" + key
                        }
                        if (packageName != null) {
                            collectDocuments(context, childFile.uri, categories[packageName]!!, collector)
                        }
                    }
                }
            } else {
                cachedDocs = null
            }
        }

        if (cachedDocs != null) {
            for (entry in categories.entries) {
                if (!running.get()) return

                val packageName = entry.key
                val books = entry.value
                val children: MutableList<MediaItem> = mutableListOf()
                var totalSize = 0L
                var viewLabel = ""

                for (book in books) {
                    if (viewLabel.isEmpty()) {
                        viewLabel = book.title ?: ""
                    }

                    val bookName = TextHelper.pickDisplayName(book)
                    if (bookName.isNullOrEmpty()) continue

                    val docLabel = StringConcatDecoder.decodeAppend(byteArrayOf(), 25, StringBuilder(), bookName)

                    val cachedDoc: CachedUriEntry? = cachedDocs.find { it.key == docLabel }
                    if (cachedDoc == null) continue

                    val size = cachedDoc.sizeBytes
                    if (size <= 0L) continue

                    children.add(createEntry(packageName, book, bookName, size, depth, cachedDoc.uri))
                    totalSize += size
                }

                val appComponent = AppComponentHolder.baseAppComponent.context()
                @Suppress("DEPRECATION")
                val icon: Drawable? = try {
                    val packageInfo = appComponent.packageManager.getPackageInfo(packageName, 0)
                    packageInfo.applicationInfo!!.loadIcon(appComponent.packageManager)
                } catch (e: PackageManager.NameNotFoundException) {
                    null
                }

                callback.accept(
                    Category(null, viewLabel, packageName, icon, totalSize, null, children, depth)
                )
            }
        }
    }

    fun sumFileSizes(context: Context, treeUri: Uri, callback: Callback2<Long>) {
        val packageFile = DocumentFile.fromTreeUri(context, treeUri)!!
        val files = packageFile.listFiles()
        var subdirCount = 0
        for (doc in files) {
            if (doc.isDirectory) subdirCount++
        }
        // Folders with more than 20 subfolders are not counted.
        if (subdirCount > 20) return

        for (doc in files) {
            if (doc.isFile) {
                callback.accept(doc.length())
            } else {
                sumFileSizes(context, doc.uri, callback)
            }
        }
    }
}
