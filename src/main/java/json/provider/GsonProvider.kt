/*
 * Makes a new default Gson instance on each create call.
 */
package json.provider

import com.google.gson.Gson

object GsonProvider {
    fun create(): Gson = Gson()
}
