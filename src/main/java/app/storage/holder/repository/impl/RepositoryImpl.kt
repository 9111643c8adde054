/*
 * Turns a ResultBatch into JSON with Gson and writes it to the shared MMKV instance from KvStore.
 * Load reads the string back and parses it. Both methods log the JSON and catch Gson exceptions,
 * returning false or null instead.
 */
package app.storage.holder.repository.impl

import app.model.entry.ResultBatch
import app.protect.text.codec.core.StringCipher
import app.storage.holder.repository.Repository
import app.storage.kv2.KvStore
import app.wx.log.Logger
import com.google.gson.Gson
import shield.strings.StringDecoder

// Keeps the batch as JSON in the default MMKV store.
class RepositoryImpl : Repository {
    /**
     * Returns true only after a non-empty JSON string is written; if serialization throws, the
     * trace is printed and nothing is stored.
     */
    override fun save(batch: ResultBatch): Boolean {
        val json = try { Gson().toJson(batch) } catch (e: Exception) { e.printStackTrace(); null }
        Logger.log(StringDecoder.decode(byteArrayOf(), 50), StringDecoder.decode(byteArrayOf(), 217) + json)
        return if (!json.isNullOrEmpty()) { KvStore.storeLazy.value.mmkv.encode(StringCipher.decode(byteArrayOf(), 47), json); true } else false
    }

    override fun load(): ResultBatch? {
        val json: String = KvStore.storeLazy.value.mmkv.decodeString(StringCipher.decode(byteArrayOf(), 208), "")
        Logger.log(StringDecoder.decode(byteArrayOf(), 217), StringDecoder.decode(byteArrayOf(), 154) + json)
        // An empty string, which is also the default when the key is absent, returns null without
        // calling Gson.
        return if (json.isNullOrEmpty()) null else try { Gson().fromJson(json, ResultBatch::class.java) } catch (e: Exception) { e.printStackTrace(); null }
    }
}
