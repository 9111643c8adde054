package share.file.provider

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/** Content URIs for the app's files, through the FileProvider of the given authority. */
object AppFileProvider {
    @JvmStatic
    fun getUriForFile(context: Context, authority: String, file: File): Uri =
        FileProvider.getUriForFile(context, authority, file)
}
