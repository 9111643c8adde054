/*
 * Walks a fixed directory layout under the external storage path, collects files that pass a path
 * or suffix test into MediaEntry records, then turns them into MediaItems of a category with id 3
 * that is delivered through the Consumer. The walk has three levels: folders directly under the
 * root whose names match a regex, then subfolders with one specific name, then the plain files
 * inside those, with no deeper recursion. The local functions and lambdas inside run share the
 * mediaEntries list, which is fully filled before the item conversion starts. delete returns true
 * without doing anything.
 */
package app.files.scan

import app.media.model2.MediaItem as Media
import app.core.feature.files.tasks.base.BaseTask
import app.media.model.Category
import app.media.model.KeyValue
import app.media.model.MediaEntry
import app.media.model.MediaItem
import app.storage.FileUtils2
import app.util.security.codec.core.ByteStringDecoder
import app.util.text.builder.StringHelpers
import io.reactivex.rxjava3.functions.Consumer
import stringguard.codec.core.StringDecoder
import java.io.File
import java.util.regex.Pattern
import kotlin.random.Random

class ScanTask : BaseTask() {

    override fun scan(callback: Consumer<Category>): Boolean {
        val category = Category(
            categoryId = 3,
            title = StringDecoder.decode(byteArrayOf(), 93),
            source = KeyValue(
                StringDecoder.decode(
                    byteArrayOf(),
                    22
                ), StringDecoder.decode(byteArrayOf(), 125)
            ),
        )
        val mediaEntries = arrayListOf<MediaEntry>()

        run {
            // Returns null when the root does not exist, otherwise the paths of its children that
            // are directories with a regex-matching name; an empty list means the root exists but
            // nothing matched.
            fun findValidFolders(path: String): ArrayList<String>? {
                val generate = { file: File ->
                    Pattern.matches(
                        StringDecoder.decode(
                            byteArrayOf(),
                            68
                        ),
                        file.name
                    ) && file.exists() && file.isDirectory
                }

                val parentFile = File(path)
                if (!parentFile.exists())
                    return null
                val folders = arrayListOf<String>()
                // listFiles can return null for a directory that cannot be listed, in which case
                // the list stays empty.
                parentFile.listFiles()?.forEach {
                    if (generate(it)) {
                        folders.add(StringHelpers.builderWithChar(path, '/').append(it.name).toString())
                    }
                }
                return folders
            }

            // Each matched folder is checked again before it is listed; one that is missing,
            // unreadable or not a directory is skipped.
            val isValidFolder = { file: File ->
                file.exists() && file.canRead() && file.isDirectory
            }

            // Only directories with exactly this name are entered at the second level; other
            // subfolders are ignored.
            val isValidMediaFolder = { file: File ->
                file.isDirectory && file.name == ByteStringDecoder.decode(byteArrayOf(), 182)
            }
            // A file qualifies when its path contains one of two markers or ends with one of the known suffixes
            val isValidMediaProject = { file: File ->
                if (file.isFile) {
                    file.absolutePath.contains(
                        StringDecoder.decode(
                            byteArrayOf(),
                            240
                        )
                    )
                        || file.absolutePath.contains(StringDecoder.decode(byteArrayOf(), 162))
                        || file.absolutePath.endsWith(ByteStringDecoder.decode(byteArrayOf(), 190))
                        || file.absolutePath.endsWith(StringDecoder.decode(byteArrayOf(), 66))
                        || file.absolutePath.endsWith(ByteStringDecoder.decode(byteArrayOf(), 162))
                        || file.absolutePath.endsWith(StringDecoder.decode(byteArrayOf(), 91))
                        || file.absolutePath.endsWith(StringDecoder.decode(byteArrayOf(), 124))
                } else false
            }

            // Adds one MediaEntry per qualifying direct child; subdirectories fail
            // isValidMediaProject because it requires a plain file, so nothing deeper is scanned.
            fun scanFile(mediaFolder: File) {
                mediaFolder.listFiles()?.forEach {
                    if (isValidMediaProject(it)) {
                        mediaEntries.add(
                            MediaEntry(
                                it.lastModified(),
                                it.absolutePath,
                                it.length()
                            )
                        )
                    }
                }
            }

            fun scanMediaFolder(file: File) {
                file.listFiles()?.asSequence()?.filter { isValidMediaFolder(it) }
                    ?.forEach { scanFile(it) }
            }

            // The scan root is the external storage path with a further decoded segment appended
            // to it.
            val rootPath = StringHelpers.appendDecoded(
                byteArrayOf(),
                98,
                StringHelpers.builderOf(FileUtils2.getExternalStoragePath())
            )
            // A null result from a missing root skips the walk entirely and leaves mediaEntries
            // empty, yet an empty category is still delivered below.
            findValidFolders(rootPath)?.forEach {
                val folder = File(it)
                if (isValidFolder(folder)) {
                    scanMediaFolder(folder)
                }
            }
        }
        val items = arrayListOf<MediaItem>()
        var updatedAt = 0L
        mediaEntries.forEach {
            // Each wrapped Media gets a fresh random id drawn from 1 to Long.MAX_VALUE, so the id
            // changes on every scan and never matches the entry's own id.
            items.add(
                MediaItem(
                    "",
                    0,
                    3,
                    StringDecoder.decode(byteArrayOf(),  191),
                    StringDecoder.decode(byteArrayOf(), 61),
                    it.id,
                    it.duration,
                    it.title,
                    Media(
                        id = LongRange(
                            1,
                            Long.MAX_VALUE
                        ).random(Random), null, it.title, null, ByteStringDecoder.decode(byteArrayOf(), 85)
                    )
                )
            )
            // updatedAt is the sum of every entry's duration: entries of 10 and 20 give 30.
            updatedAt += it.duration
        }
        category.updatedAt = updatedAt
        category.items = items
        callback.accept(category)
        return true
    }

    /**
     * Returns true without removing anything or reading the category.
     */
    override fun delete(category: Category): Boolean {
        return true
    }

}
