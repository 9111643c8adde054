package util.json.gson

import com.google.gson.Gson

object JsonUtils {
    private val gson = Gson()

    fun <T> fromJson(json: String?, type: Class<T>): T? = try {
        gson.fromJson(json, type)
    } catch (e: Exception) {
        null
    }
}
