/*
 * Turns a JSON array into a typed list, giving null when parsing fails.
 */
package data.json.parse

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object JsonParser {
    private val gson = Gson()

    fun <T> parseList(json: String, type: Class<T>): List<T>? = try {
        // TypeToken supplies the element type, which T alone cannot carry at runtime.
        gson.fromJson<List<T>>(json, TypeToken.getParameterized(List::class.java, type).type)
    } catch (e: Exception) {
        null
    }
}
