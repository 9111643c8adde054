/*
 * Reads the selected index from the fragment's GalleryViewModel and reports a matching analytics
 * event, then derives a MIME type from the path and builds a file-URI intent. Before launching, it
 * asks the package manager for handlers, and each failure path ends in a toast instead of a crash.
 */
package app.media.clean.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.webkit.MimeTypeMap
import app.base.binding.BaseVmBindingFragment
import app.common.toast.ToastUtil
import app.analytics.events.AnalyticsReporter
import app.cache.helper.FileUtils
import app.viewmodel.GalleryViewModel
import java.io.File

/** Reports the action, then opens the file at the given path in another app, or shows a toast if none can. */
internal class OpenFileLambda(private val fragment: BaseVmBindingFragment<*
, *
>)
    : Function1<String, Unit> {
    override fun invoke(path: String) {
        // The model is cast to GalleryViewModel without a check, so the fragment's model must be
        // of that type.
        val action = (fragment.mModel as GalleryViewModel).selectedIndex
        // Index 2 and index 4 each get their own event string; any other index, such as 0, uses
        // the one built with argument 41.
        val event = if (action == 2)
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 6)
        else
            if (action == 4)
                oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 231)
        else
                oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 41)
        AnalyticsReporter.trackShare(
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 159),
                event
        )
        val activity = fragment.requireActivity()
        val filePath = FileUtils.substringFromSeparator(path)
        // The extension lookup gets the result of FileUtils.substringFromSeparator without its
        // first character.
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                filePath.substring(1)
        )
        val intent = Intent(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 151))
        val uri = FileUtils.toFileUri(File(path))
        val typeStr = type ?: ""
        // With no known type nothing is launched, but the analytics event above has already been
        // sent.
        if (type == null || type.length <= 0) {
            ToastUtil.showToast(
                    oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 221)
            )
        }else {
            // For this one type the intent carries only the URI plus a boolean extra set to true;
            // every other type sets the URI and MIME type together.
            if (oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 72) == typeStr) {
                intent.setData(uri)
                intent.putExtra(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 58), true)
            } else {
                intent.setDataAndType(uri, typeStr)
            }
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            try {
                val list = activity.getPackageManager().queryIntentActivities(intent, 0)
                // Only this app itself can handle the intent: treat it as no handler
                if (list.size <= 0 || list.size == 1 && activity.getApplicationInfo().packageName == list[0].activityInfo.packageName) {
                    ToastUtil.showToast(
                            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 242)
                    )
                }else
                    activity.startActivity(intent)
            }catch (ignored: ActivityNotFoundException) {
                // ActivityNotFoundException and SecurityException are both RuntimeException
                // subtypes, so they are caught before the general handler to get their own toasts.
                ToastUtil.showToast(
                        oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 196)
                )
            } catch (e: SecurityException) {
                ToastUtil.showToast(
                        oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 182)
                )
            }catch (ignored: RuntimeException) {
                ToastUtil.showToast(
                        oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 62)
                )
            }
        }
    }
}
