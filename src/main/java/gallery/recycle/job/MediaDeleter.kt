/*
 * Moves one media item into a recycle directory and then removes it from the media store. doJob
 * copies the file named by the item's artist value into a directory chosen by recycleDir, deletes
 * the item's content URI through a content resolver, and passes a RemoveStatus to the local delete
 * function. For ordinal 0 or 1, that function either stores a RecycleRecord or removes the
 * original file, and reports the status through onResult. Deletion is attempted only after the
 * copy succeeds, so a failed copy leaves the item untouched.
 */
package gallery.recycle.job

import android.content.ContentUris
import android.content.Context
import android.content.pm.PackageManager
import android.os.Environment
import app.base.common.util.log.core.LogUtil
import app.gallery.common.context.getAppContext
import app.gallery.core.db.entity.RecycleRecord
import app.gallery.media.MediaIndexer
import app.gallery.media.MediaStoreHelper
import app.gallery.core.model.MediaItem
import gallery.recycle.RecycleJob
import app.gallery.repository.MediaRepository
import app.protect.builder.codec.StringBuilderDecoder
import app.protect.text.codec.bytes.ByteStringDecoder
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus
import com.vellafen.gallery.datebase.GalleryDataBase
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.max
import strings.codec.StringDecoder

/**
 * Holds the request, the context used for the content resolver and permission prompts, and an
 * optional result callback; the request value is acted on only when it is a MediaItem.
 */
internal class MediaDeleter(
    private val request: RecycleJob.ValueHolder,
    val context: Context,
    private val onResult: ((RemoveStatus) -> Unit)?
) : RecycleJob {

    /**
     * Runs the whole recycle flow in one call and returns true on every path, so callers learn the
     * outcome only through onResult or the stored record.
     */
    override fun doJob(): Boolean {
        android.util.Log.d(StringDecoder.decode(byteArrayOf(), 88), StringDecoder.decode(byteArrayOf(), 111))
        val delJob = request.value
        // Any other request value skips all work and falls through to the final return.
        if (delJob is MediaItem) {
            // Directory on external storage, or null when it is not available or cannot be created
            fun externalRecycleDir(appContext: Context, externalStorageState: String): File? {
                // The external directory is used only when the storage state equals the expected
                // value and the permission is granted; otherwise the null result makes recycleDir
                // fall back to the cache directory.
                if (ByteStringDecoder.decode(byteArrayOf(), 168) != externalStorageState ||
                    appContext.checkCallingOrSelfPermission(ByteStringDecoder.decode(byteArrayOf(), 108)) !=
                    PackageManager.PERMISSION_GRANTED
                ) {
                    return null
                }
                // The base directory sits two levels below the external storage root, and each app
                // gets its own folder under it, keyed by package name.
                val baseDir = File(
                    File(Environment.getExternalStorageDirectory(), ByteStringDecoder.decode(byteArrayOf(), 244)),
                    StringDecoder.decode(byteArrayOf(), 19)
                )
                val appDir = File(File(baseDir, appContext.packageName), ByteStringDecoder.decode(byteArrayOf(), 199))
                if (!appDir.exists()) {
                    // mkdirs creates every missing parent; if it fails, null is returned so the
                    // caller falls back instead of copying into a missing folder.
                    if (!appDir.mkdirs()) {
                        android.util.Log.d(
                            ByteStringDecoder.decode(byteArrayOf(), 177),
                            ByteStringDecoder.decode(byteArrayOf(), 65)
                        )
                        return null
                    }
                    try {
                        // The marker file is created only when appDir was just made; an
                        // IOException here is logged and the directory is still used.
                        File(appDir, ByteStringDecoder.decode(byteArrayOf(), 164)).createNewFile()
                    } catch (e: IOException) {
                        android.util.Log.d(
                            ByteStringDecoder.decode(byteArrayOf(), 29),
                            StringDecoder.decode(byteArrayOf(), 179)
                        )
                    }
                }
                // This subdirectory receives the copies; an existing one is reused and is only
                // created when missing.
                val dir = File(appDir, ByteStringDecoder.decode(byteArrayOf(), 213))
                if (!dir.exists() && !dir.mkdirs()) {
                    android.util.Log.d(
                        StringDecoder.decode(byteArrayOf(), 49),
                        ByteStringDecoder.decode(byteArrayOf(), 95)
                    )
                    return null
                }
                return dir
            }

            // Falls back to the cache directory, then to a path built from the package name
            fun recycleDir(): File {
                val appContext: Context = getAppContext()
                // A NullPointerException from the storage-state query is caught so the job goes
                // on, and a substitute state is passed to externalRecycleDir.
                val externalStorageState: String = try {
                    Environment.getExternalStorageState()
                } catch (e: NullPointerException) {
                    ""
                }
                var dir: File? = externalRecycleDir(appContext, externalStorageState)
                if (dir == null) {
                    dir = appContext.cacheDir
                }
                // Reached only when the external directory was rejected and cacheDir is null; the
                // last resort is a path built from a fixed prefix plus the package name, and it is
                // logged.
                if (dir == null) {
                    val fallbackPath: String = StringBuilderDecoder.decode(
                        byteArrayOf(), 4,
                        StringBuilder().append(StringDecoder.decode(byteArrayOf(), 8)).append(appContext.packageName)
                    )
                    android.util.Log.d(
                        ByteStringDecoder.decode(byteArrayOf(), 247),
                        String.format(ByteStringDecoder.decode(byteArrayOf(), 180), fallbackPath)
                    )
                    dir = File(fallbackPath)
                }
                return dir
            }

            // Copies srcFile into the recycle directory; returns the copy's path, or null if nothing was copied
            fun copyToDir(srcFile: String): String? {
                val fileLoc: String = recycleDir().absolutePath
                val separator: String = StringDecoder.decode(byteArrayOf(), 255)
                // Takes the text after the last forward or back slash, e.g. "/sdcard/DCIM/a.mp4"
                // gives "a.mp4"; with no slash the index is -1, so the whole string is kept.
                val fileName: String =
                    srcFile.substring(max(srcFile.lastIndexOf('/'), srcFile.lastIndexOf('\\')) + 1)
                // FileOutputStream replaces an existing file of the same name, so two sources with
                // the same file name share one copy path.
                val dstFile: String = fileLoc + separator + fileName
                android.util.Log.d(
                    ByteStringDecoder.decode(byteArrayOf(), 169),
                    StringDecoder.decode(byteArrayOf(), 163) + dstFile
                )
                // ans starts true and is cleared when the source is missing, is not a regular file
                // or cannot be read, or when an exception is thrown.
                var ans = true
                try {
                    val file = File(srcFile)
                    if (file.exists()) {
                        if (file.isFile()) {
                            if (file.canRead()) {
                                val fis = FileInputStream(srcFile)
                                val fos = FileOutputStream(dstFile)
                                val buf = ByteArray(1024)
                                var len: Int
                                // Each read returns up to 1024 bytes, and exactly that many are
                                // written; a 2500-byte file is copied as 1024, 1024 and 452 bytes
                                // before read returns -1.
                                while (-1 != fis.read(buf).also { len = it }) {
                                    fos.write(buf, 0, len)
                                }
                                fis.close()
                                fos.flush()
                                fos.close()
                            } else {
                                ans = false
                            }
                        } else {
                            ans = false
                        }
                    } else {
                        ans = false
                    }
                } catch (e: java.lang.Exception) {
                    android.util.Log.d(
                        StringDecoder.decode(byteArrayOf(), 214),
                        ByteStringDecoder.decode(byteArrayOf(), 82) + e.message
                    )
                    ans = false
                }
                android.util.Log.d(
                    StringDecoder.decode(byteArrayOf(), 167),
                    StringDecoder.decode(byteArrayOf(), 72) + ans
                )
                return if (ans) {
                    dstFile
                } else {
                    null
                }
            }

            // The artist value is used as the source path; a null value skips copying and deletion
            // entirely.
            val srcPath: String? = delJob.artist
            if (srcPath != null) {
                val dstFile: String? = copyToDir(srcPath)
                // A null result means no copy exists, so the media-store entry is left in place.
                if (dstFile != null) {
                    // Acts on the result of the media-store deletion; a status whose ordinal is
                    // neither 0 nor 1 does nothing, and onResult is not called for it.
                    fun delete(status: RemoveStatus) {
                        // Dispatches on the declaration order of RemoveStatus
                        when (status.ordinal) {
                            0 -> {
                                // Audio is checked before video, so an item with both gets the
                                // audio type, and an item with neither stores a null type.
                                var type: String? = null
                                if (delJob.hasAudioPath()) {
                                    type = StringDecoder.decode(byteArrayOf(), 137)
                                } else if (delJob.hasVideoPath()) {
                                    type = ByteStringDecoder.decode(byteArrayOf(), 40)
                                }
                                val repositoryVal = MediaRepository(
                                    GalleryDataBase.instance.galleryDao(),
                                )
                                // The record ties the item's id to the copy's path, its duration,
                                // its type and the current time in milliseconds; a null id throws
                                // at the non-null assertion before anything is stored.
                                repositoryVal.insert(
                                    RecycleRecord(
                                        delJob.id!!,
                                        dstFile,
                                        delJob.duration,
                                        type,
                                        System.currentTimeMillis()
                                    )
                                )
                                onResult?.invoke(status)
                            }

                            1 -> {
                                // The callback runs before the original file is removed, so a
                                // listener sees the status while the file still exists.
                                onResult?.invoke(status)
                                val path: String? = delJob.artist
                                if (path != null) {
                                    val file = File(path)
                                    // A regular file is deleted directly; any other path goes to
                                    // deleteRecursively, whose false result is turned into an
                                    // IOException so that one catch logs it.
                                    if (file.isFile) {
                                        try {
                                            file.delete()
                                        } catch (e: Exception) {
                                            LogUtil.log("FileUtils deleteFile failed,file=$path")
                                        }
                                    } else {
                                        try {
                                            if (!file.deleteRecursively()) {
                                                throw IOException(path)
                                            }
                                        } catch (e: IOException) {
                                            LogUtil.log("FileUtils deleteFile-dir failed,file=$path")
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Items without an audio path, including those with no video path either, take
                    // the video branch.
                    if (delJob.hasAudioPath()) {
                        // del audio
                        val mediaIndexerVal = MediaIndexer()
                        val contextVal: Context = context
                        if (!delJob.artist.isNullOrEmpty()) {
                            val contentResolver = contextVal.applicationContext.contentResolver
                            // The URI joins the indexer's content URI with the item id; a null id
                            // throws here.
                            val uri = ContentUris.withAppendedId(
                                mediaIndexerVal.getContentUri(),
                                delJob.id!!,
                            )
                            try {
                                // The returned row count is not checked; if no exception is
                                // thrown, the branch goes on to report REMOVED.
                                contentResolver.delete(uri, null, null)
                                android.util.Log.d(
                                    ByteStringDecoder.decode(byteArrayOf(), 64),
                                    StringDecoder.decode(byteArrayOf(), 174) + delJob.artist
                                )
                            } catch (e: Exception) {
                                // On Android Q and later, a RecoverableSecurityException with an
                                // Activity context opens the system consent prompt with request
                                // code 100 and a bundle carrying the artist value;
                                // REJECT_BY_PERMISSION is reported at once, before the user
                                // answers.
                                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q &&
                                    e is android.app.RecoverableSecurityException &&
                                    contextVal is android.app.Activity
                                ) {
                                    val args = android.os.Bundle()
                                    args.putString(StringDecoder.decode(byteArrayOf(), 178), delJob.artist)
                                    (contextVal as android.app.Activity).startIntentSenderForResult(
                                        e.userAction.actionIntent.intentSender,
                                        100,
                                        null, 0, 0, 0, args
                                    )
                                    delete(RemoveStatus.REJECT_BY_PERMISSION)
                                }
                                android.util.Log.d(
                                    ByteStringDecoder.decode(byteArrayOf(), 36),
                                    StringDecoder.decode(byteArrayOf(), 103) + delJob.artist
                                )
                                // Returning here skips the REMOVED report below, so any other
                                // exception in the audio branch is only logged and no status is
                                // reported.
                                return true
                            }
                            delete(RemoveStatus.REMOVED)
                        }
                    } else {
                        // del video
                        val mediaStoreHelperVal = MediaStoreHelper()
                        val context = context
                        if (!delJob.artist.isNullOrEmpty()) {
                            // This branch uses the given context's resolver directly, while the
                            // audio branch uses the application context's resolver.
                            val contentResolver = context.contentResolver
                            val uri = ContentUris.withAppendedId(
                                mediaStoreHelperVal.getContentUri(),
                                delJob.id!!
                            )
                            try {
                                contentResolver.delete(uri, null, null)
                                android.util.Log.d(
                                    StringDecoder.decode(byteArrayOf(), 177),
                                    StringDecoder.decode(byteArrayOf(), 84) + delJob.artist
                                )
                            } catch (e: Exception) {
                                // A recoverable exception on Q and later with a non-Activity
                                // context reports nothing; every other exception is still reported
                                // as REMOVED.
                                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q &&
                                    e is android.app.RecoverableSecurityException
                                ) {
                                    if (context is android.app.Activity) {
                                        // The prompt is started with request code 100 and, unlike
                                        // the audio branch, with no extras bundle.
                                        context.startIntentSenderForResult(
                                            e.userAction.actionIntent.intentSender,
                                            100,
                                            null, 0, 0, 0, null
                                        )

                                        delete(RemoveStatus.REJECT_BY_PERMISSION)
                                    }
                                } else {
                                    delete(RemoveStatus.REMOVED)
                                }
                                android.util.Log.d(
                                    StringDecoder.decode(byteArrayOf(), 219),
                                    ByteStringDecoder.decode(byteArrayOf(), 212) + delJob.artist
                                )
                                return true
                            }
                            delete(RemoveStatus.REMOVED)

                        }
                    }
                }
            }
        }
        // Also reached for a non-MediaItem request, a null source path, a failed copy or an empty
        // artist value.
        return true
    }

}
