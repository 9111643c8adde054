/*
 * Key-value store backed by the lazily fetched SecurePrefsProvider instance. Each operation waits
 * for its result before returning.
 */
package app.ads.errors

import app.core.sdk.base.storage.secure.prefs.SecurePrefsProvider
import app.util.format.strings.BuilderDecoder
import java.util.NoSuchElementException

class SecureStorage : KeyValueStore {
    val store by lazy {
        SecurePrefsProvider.getInstance()
    }

    /**
     * Exceptions are swallowed, so the caller gets no sign that the value was not stored.
     */
    override fun put(k: String, v: String) {
        try {
            store.put(k, v)
                .await()
        } catch (e: Exception) {
            // write failures are ignored
        }
    }

    override fun get(k: String): String {
        // Any failure, including a null or non-String result, surfaces as a NoSuchElementException
        // whose message is built with the key.
        try {
            return store.get(k)
                .await() as String
        } catch (e: Exception) {
            throw NoSuchElementException(
                BuilderDecoder.appendAndBuildWith(byteArrayOf(), 76, StringBuilder(), k)
            )
        }
    }
}
