/*
 * Stores string values as UTF-8 files, one per key, in a subfolder of the app's files directory.
 * Lookups go through entryFor, which memoizes up to 16 CacheEntry objects under a lock on the LRU
 * cache. put locks the entry while writing, and readText is synchronized on that same entry, so
 * writes and reads through one entry object do not interleave. get turns any failure into
 * NoSuchElementException.
 */
package app.ads.errors

import android.content.Context
import android.util.LruCache
import okio.buffer
import okio.sink
import okio.source
import java.io.File
import java.io.IOException
import java.util.NoSuchElementException

class FileCache(context: Context) : KeyValueStore {

    val appContext: Context = context.applicationContext
    /**
     * An evicted key gets a new CacheEntry on its next lookup, and so a different lock.
     */
    val entries: LruCache<String, CacheEntry> = LruCache(16)

    override fun put(key: String, value: String) {
        val entry = entryFor(key)
        synchronized(entry) {
            if (!entry.file.exists()) {
                entry.file.createNewFile()
            }
            // The sink truncates the file, so each put replaces any earlier content.
            entry.file.sink().buffer().use { it.writeUtf8(value) }
        }
    }

    override fun get(key: String): String {
        return try {
            entryFor(key).readText()
        } catch (ignored: Exception) {
            // Any exception becomes NoSuchElementException, including the IOException for a
            // missing file.
            throw NoSuchElementException(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 235))
        }
    }

    fun entryFor(key: String): CacheEntry {
        // This lock is held across both the get and the put, so two threads cannot create separate
        // entries for one key.
        synchronized(entries) {
            return entries.get(key) ?: File(appContext.filesDir,
                oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 83)).let { folder ->
                if (!folder.exists()) {
                    folder.mkdirs()
                }

                CacheEntry(folder, key).also { entries.put(key, it) }
            }
        }
    }

    class CacheEntry(val directory: File, val key: String) {

        val file: File by lazy { File(directory, key) }

        /**
         * Reads the cached text, or returns an empty string when the file has no content.
         */
        @Synchronized
        fun readText(): String {

            if (!file.exists()) {
                throw IOException(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 98) + key + "]")
            }

            if (file.length() > 0) {
                file.source().buffer().use {
                    val content = it.readUtf8()
                    if (content.isNotEmpty()) {
                        return content
                    }
                }
            }

            return ""
        }
    }
}
