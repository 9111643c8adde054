/*
 * Shares the one selected document through a system chooser started from the document clean
 * fragment's activity. An item with a content URI is shared as is; otherwise its path becomes a
 * URI, built by AppFileProvider on API 24 and above or as a plain file URI below. Before either
 * share, the fragment model's selected index is stored through CacheTypes.
 */
package app.media.clean.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import app.core.di.AppComponentHolder
import app.cache.helper.CacheTypes
import app.cleanup.junk.selection.SelectionManager
import app.common.toast.ToastUtil
import app.core.text.TextDecoder
import share.file.provider.AppFileProvider
import app.support.text.StringDecoder
import java.io.File

class ShareFileListener(private val fragment: DocumentCleanFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        val selectedFiles = SelectionManager.instance.selectedItems
        // With no selection the click does nothing.
        if (selectedFiles.isEmpty()) return

        // Only one file can be shared at a time; two or more selected items show a toast and share
        // nothing.
        if (selectedFiles.size > 1) {
            ToastUtil.showToast(StringDecoder.decode(byteArrayOf(), 227))
            return
        }

        val fileItem = selectedFiles[0]
        if (fileItem.contentUri != null) {
            CacheTypes.saveType(fragment.obtainModel().selectedIndex)
            val context = fragment.requireActivity()
            val uriToShare = fileItem.contentUri
            val shareIntent = Intent(StringDecoder.decode(byteArrayOf(), 49))
            shareIntent.putExtra(StringDecoder.decode(byteArrayOf(), 37), uriToShare)
            shareIntent.type = StringDecoder.decode(byteArrayOf(), 119)
            context.startActivity(Intent.createChooser(shareIntent, StringDecoder.decode(byteArrayOf(), 7)))
        } else {
            CacheTypes.saveType(fragment.obtainModel().selectedIndex)
            val context = fragment.requireActivity()
            val filePath = fileItem.path
            val file = File(filePath)
            // A path with no file on disk ends the click silently, with no toast and no chooser.
            if (!file.exists()) return

            val shareIntent = Intent(TextDecoder.decode(byteArrayOf(), 238))
            val extraKey = StringDecoder.decode(byteArrayOf(), 158)
            // Newer Android versions require a content URI from a provider instead of a file URI
            val fileUri: Uri = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                // The provider is given the application context from AppComponentHolder rather
                // than the activity.
                AppFileProvider.getUriForFile(
                    AppComponentHolder.baseAppComponent.context(),
                    StringDecoder.decode(byteArrayOf(), 116),
                    file
                )
            } else {
                Uri.fromFile(file)
            }
            shareIntent.putExtra(extraKey, fileUri)
            shareIntent.type = StringDecoder.decode(byteArrayOf(), 181)
            context.startActivity(
                Intent.createChooser(shareIntent, StringDecoder.decode(byteArrayOf(), 216))
            )
        }
    }
}
