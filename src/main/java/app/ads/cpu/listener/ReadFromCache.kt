/*
 * Loads a cached news list: it resolves the cache file for the key, checks that the file exists,
 * reads all of its bytes as text and parses that JSON into a list of ItemState with Gson. The
 * existence check falls back to a lookup by absolute path and, on Android 10 and later, to opening
 * the path through the content resolver. A missing file, a caught read error or a parse error all
 * end in a null return instead of an exception.
 */
package app.ads.cpu.listener

import android.net.Uri
import android.os.Build
import app.ad.loader2.core.log.TaggedLogger
import app.ui.tabs.model.ItemState
import app.storage.AppContext
import app.storage.CacheDirProvider
import app.storage.FileDeleter
import app.storage.StorageConfig
import app.strings.codec.bytes.ByteStringDecoder
import com.google.gson.Gson
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.charset.Charset
import text.codec.StringDecoder

class ReadFromCache(private val cacheStore: News360Impl, private val cacheKey: String) {
    operator fun invoke(): List<ItemState>? {
        // 返回一个List<ItemState>，表示从缓存中读取的新闻数据
        var file = cacheStore.getCacheFile(cacheKey)
        val storage = StorageConfig
        // Only the path of the cache file is used from here on; it is wrapped again as a new File
        // further down.
        val needRemove = file.path
        val ctx = CacheDirProvider.logTag
        TaggedLogger.logDebug(ctx, ByteStringDecoder.decode(byteArrayOf(), 212), StringDecoder.decode(byteArrayOf(), 102) + needRemove)
        val isExist: Boolean
        var result = ""
        // An empty path skips reading and leaves result empty, so the method returns null.
        if (needRemove.isEmpty()) {
            TaggedLogger.logError(ctx, ByteStringDecoder.decode(byteArrayOf(), 208), ByteStringDecoder.decode(byteArrayOf(), 251))
        } else {
            val file = File(needRemove)
            val fileDeleter = FileDeleter
            val context = AppContext.getContext()
            // Three checks run in turn: the File itself, then the file found by its absolute path,
            // then a content resolver open on API 29 and above.
            isExist = if (file.exists()) {
                true
            } else {
                val absolutePath = file.absolutePath
                val pathFile = fileDeleter.getFileByPath(absolutePath)
                if (pathFile == null) {
                    false
                } else if (pathFile.exists()) {
                    true
                } else if (Build.VERSION.SDK_INT >= 29) {
                    // Android 10 及以上尝试通过 ContentResolver 打开该路径
                    try {
                        // The descriptor is opened only to test that the path exists. It is closed
                        // at once, and a null descriptor counts as missing.
                        val descriptor = context.contentResolver.openAssetFileDescriptor(Uri.parse(absolutePath), StringDecoder.decode(byteArrayOf(), 194))
                        if (descriptor == null) {
                            false
                        } else {
                            // A failure to close is ignored, and the file still counts as
                            // existing.
                            try {
                                descriptor.close()
                            } catch (e: IOException) {
                            }
                            true
                        }
                    } catch (e: FileNotFoundException) {
                        false
                    }
                } else {
                    false
                }
            }
            // Reading always uses the File built from the path, even when existence was proven
            // another way. If that open fails, the exception is caught and result stays empty.
            if (isExist) {
                var inputStream: FileInputStream? = null
                try {
                    inputStream = FileInputStream(file)
                    val buffer = ByteArray(inputStream.available())
                    inputStream.read(buffer)
                    val enc = Charset.forName(ByteStringDecoder.decode(byteArrayOf(), 40))
                    result = String(buffer, enc)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    try {
                        inputStream?.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                TaggedLogger.logError(ctx, StringDecoder.decode(byteArrayOf(), 115), StringDecoder.decode(byteArrayOf(), 90))
            }

        }

        // An empty result means nothing was read, so no parse is attempted.
        var itemStates = if (result == null || result.isEmpty()){
            null
        }else{
            // The full generic type is passed so that Gson builds ItemState elements rather than
            // generic maps.
            var type = NewsListType().getType()
            try {
                Gson().fromJson<List<ItemState>>(result, type)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                null
            }
        }
        return itemStates
    }
}
