/*
 * String key-value store contract: put may throw IOException and get may throw
 * NoSuchElementException.
 */
package app.ads.errors

import java.io.IOException
import java.util.NoSuchElementException

interface KeyValueStore {
    @Throws(IOException::class)
    fun put(key: String, value: String)

    @Throws(NoSuchElementException::class)
    fun get(key: String): String
}
