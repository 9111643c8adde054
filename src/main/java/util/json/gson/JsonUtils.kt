/*
 * Wraps one shared Gson instance to parse JSON into a single object or a list of a given class,
 * turning any parse failure into null.
 */
package util.json.gson

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object JsonUtils {
    private val gson = Gson()

    fun gson() = gson

    fun <T> fromJsonList(json: String?, type: Class<T>): List<T>? = try {
        // Builds the List<type> type at runtime, because the generic argument is erased and Gson
        // needs it to create the elements.
        gson.fromJson<List<T>>(json, TypeToken.getParameterized(List::class.java, type).type)
    } catch (e: Exception) {
        null
    }

    fun <T> fromJson(json: String?, type: Class<T>): T? = try {
        gson.fromJson(json, type)
    } catch (e: Exception) {
        null
    }
}
