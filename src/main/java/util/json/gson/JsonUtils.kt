package util.json.gson

import com.google.gson.Gson

object JsonUtils {
    private val gson = Gson()

    /** [json] as a [type], or null when it is empty or not valid JSON. */
    @JvmStatic
    fun <T> fromJson(json: String?, type: Class<T>): T? =
        if (json.isNullOrEmpty()) null else runCatching { gson.fromJson(json, type) }.getOrNull()
}
