package app.core.platform.util.resources

import android.content.Context

object ResourceStrings {
    /** The app's string resource of the given name, or [defaultValue] when there is none. */
    @JvmStatic
    fun getString(context: Context, name: String, defaultValue: String): String? {
        val id = context.resources.getIdentifier(name, "string", context.packageName)
        return if (id == 0) defaultValue else context.getString(id)
    }
}
