/*
 * Serializes the item list to JSON with Gson and writes it to the cache file that newsImpl
 * resolves for the key, replacing any earlier contents. It returns true only when the write
 * finishes without an exception. A Gson failure, an empty path or a failed write each return
 * false.
 */
package app.ads.cpu.listener

import app.storage.StorageLog
import app.ui.log.logD
import app.ui.log.logE
import app.ui.tabs.model.ItemState
import app.util.text.codec.cipher.TextCipher
import base.text.StringDecoder
import com.google.gson.Gson
import java.io.File
import java.io.FileOutputStream

internal suspend fun writeToCacheCoroutine(newsList: List<ItemState>, newsImpl: News360Impl, key: String): Boolean {
    // A serialization failure becomes null, so the function falls through to return false without
    // touching the file.
    val jsonData = try { Gson().toJson(newsList) } catch (e: Exception) { e.printStackTrace(); null }
    if (jsonData != null) {
        val cacheFile = newsImpl.getCacheFile(key)
        cacheFile.path.let { path ->
            StorageLog.logD(StringDecoder.decode(byteArrayOf(), 0), StringDecoder.decode(byteArrayOf(), 220) + path)
            // An empty path is only logged as an error, and the function then returns false.
            if (path.isEmpty()) {
                StorageLog.logE(StringDecoder.decode(byteArrayOf(), 124), TextCipher.decode(byteArrayOf(), 198))
            } else {
                val file = File(path)
                // Missing parent directories are created first, so createNewFile does not fail on
                // a fresh cache folder.
                if (!file.exists()) { file.parentFile?.mkdirs(); file.createNewFile() }
                var fileOutputStream: FileOutputStream? = null
                try {
                    // Passing false as append truncates the file, so the cache holds only this
                    // list.
                    fileOutputStream = FileOutputStream(file, false)
                    fileOutputStream.write(jsonData.toByteArray())
                } catch (e: Exception) {
                    e.printStackTrace()
                    return false
                } finally {
                    // A failure while closing is printed but does not change the result, so true
                    // can still follow.
                    try { fileOutputStream?.close() } catch (e: Exception) { e.printStackTrace() }
                }
                return true
            }
        }
    }
    return false
}
