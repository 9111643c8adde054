/*
 * Opens system settings screens by building an Intent from a decoded action or component, starting
 * it, and reporting whether the start succeeded. Every opener except openSettingsFallback follows
 * one pattern: result starts true, and any exception thrown while building or starting the intent
 * is printed. In that case FailureDialog.showFailureDialog is shown and result becomes false.
 * openSettingsFallback starts nothing, so it always shows the dialog and returns false. Subclasses
 * can call these methods as their fallback after their own attempt fails.
 */
package app.autostart.launcher

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import app.cleanup.dialog.FailureDialog
import app.support.text.codec.runtime.TextDecoder
import guard.strings.StringDecoder

/**
 * 通过系统 Intent 打开各设置页，打开失败时弹出失败提示并返回 false
 * */
open class DefaultIntentLauncher : IntentLauncher {
    /**
     * Returns true as soon as startActivity returns without throwing. An ActivityNotFoundException
     * or SecurityException lands in the catch and yields false.
     */
    override fun openAutoStartSettings(context: Context): Boolean {
        var result = true
        try {
            val intent = Intent(TextDecoder.decode(byteArrayOf(), 4))
            // NEW_TASK lets a non-Activity context, such as an application context, start the
            // activity; without it startActivity throws from such a context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            FailureDialog.showFailureDialog(context)
            result = false
        }
        return result
    }

    override fun openMediaStoreSettings(context: Context): Boolean {
        var result = true
        try {
            // The intent carries both an action and the external images content URI as its data,
            // so only activities that match both can resolve it.
            val intent = Intent(
                TextDecoder.decode(byteArrayOf(), 179),
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            FailureDialog.showFailureDialog(context)
            result = false
        }
        return result
    }

    override fun openBackgroundSettings(context: Context): Boolean {
        var result = true
        try {
            val intent = Intent(StringDecoder.decode(byteArrayOf(), 73))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            FailureDialog.showFailureDialog(context)
            result = false
        }
        return result
    }

    override fun openComponentSettings(context: Context): Boolean {
        var result = true
        try {
            // Targets an explicit package and class rather than an action, so the start throws if
            // that component is not installed or not exported.
            val intent = Intent()
            intent.setComponent(
                ComponentName(
                    TextDecoder.decode(byteArrayOf(), 18),
                    TextDecoder.decode(byteArrayOf(), 216)
                )
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            FailureDialog.showFailureDialog(context)
            result = false
        }
        return result
    }

    override fun openDocumentSettings(context: Context): Boolean {
        var result = true
        try {
            val intent = Intent(StringDecoder.decode(byteArrayOf(), 133))
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            FailureDialog.showFailureDialog(context)
            result = false
        }
        return result
    }

    /**
     * Always returns false after showing the dialog; this is the last resort and attempts no
     * launch.
     */
    override fun openSettingsFallback(context: Context): Boolean {
        FailureDialog.showFailureDialog(context)
        return false
    }

    override fun openBatterySettings(context: Context): Boolean {
        var result = true
        try {
            val intent = Intent()
            // Chooses the action by API level, where above P means API 29 and later. For example,
            // API 28 equals P and takes the else branch.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                intent.action = StringDecoder.decode(byteArrayOf(), 209)
            } else {
                intent.action = StringDecoder.decode(byteArrayOf(), 134)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            FailureDialog.showFailureDialog(context)
            result = false
        }
        return result
    }
}
