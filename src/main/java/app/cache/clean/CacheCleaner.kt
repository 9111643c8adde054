/*
 * Adds the given package name to an argument set built by MimeTypes, then dispatches that set
 * together with the EventDispatcher object.
 */
package app.cache.clean

import android.content.Context
import app.ads.config.remote.EventDispatcher
import app.core.registry.component.tools.holder.AppComponentProvider
import app.support.tracking.helpers.MimeTypes
import common.strings.StringDecoder

object CacheCleaner {
    /**
     * Looked up from the app component on every read instead of being stored, so the object holds
     * no Context reference of its own.
     */
    private val context: Context
        get() = AppComponentProvider.baseAppComponent.context()

    /**
     * Sends an event that carries the given package name as an argument.
     */
    fun clearPackageCache(packageName: String) {
        val args = MimeTypes.createArgs(byteArrayOf(), 129, packageName)
        // The package name goes in a second time, under a separately decoded key, after the copy
        // passed to createArgs.
        args.put(StringDecoder.decode(byteArrayOf(), 192), packageName)
        val dispatcher = EventDispatcher
        MimeTypes.dispatch(byteArrayOf(), 246, dispatcher, args)
    }
}
