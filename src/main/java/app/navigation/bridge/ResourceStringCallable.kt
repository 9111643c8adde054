package app.navigation.bridge

import android.content.Context
import app.core.platform.util.resources.ResourceStrings
import java.util.concurrent.Callable

/**
 * Looks up a string by key, falling back to the default value.
 */
public open class ResourceStringCallable(
    public val context: Context,
    public val resourceName: String,
    public val defaultValue: String
) : Callable<String> {

    public override fun call(): String
        = ResourceStrings.getString(context, resourceName, defaultValue) ?: defaultValue
}
