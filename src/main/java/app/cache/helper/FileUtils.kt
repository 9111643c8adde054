/*
 * Provides a string helper that cuts a value at its last separator, and turns a File into a Uri.
 * On newer Android versions the Uri is built by a file provider with a fixed authority.
 */
package app.cache.helper

import android.net.Uri
import android.os.Build
import app.base.core.di.inject.holder.AppInjector
import app.support.text.codec.impl.StringDecoder
import java.io.File
import share.file.provider.AppFileProvider

object FileUtils {

    // Returns the part of the value starting at the last separator, or an empty string.
    @JvmStatic
    fun substringFromSeparator(value: String): String {
        val separator = StringDecoder.decode(byteArrayOf(), 3)
        val index = value.lastIndexOf(separator)
        // The result keeps the separator itself: with separator S, "aSbSc" gives "Sc".
        return if (index >= 0) value.substring(index) else ""
    }

    @JvmStatic
    fun toFileUri(file: File): Uri {
        // From API 24 a content Uri from the provider is returned; older versions get a plain file
        // Uri.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            AppFileProvider.getUriForFile(
                AppInjector.baseAppComponent.application(),
                StringDecoder.decode(byteArrayOf(), 116),
                file
            )
        } else {
            Uri.fromFile(file)
        }
    }
}
